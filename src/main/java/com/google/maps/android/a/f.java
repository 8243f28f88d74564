package com.google.maps.android.a;

/**
 * Called when a cluster's info window is clicked.
 */
public interface f<T extends b_2> {
    void b(a_2<T> cluster);
}
