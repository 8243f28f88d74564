package com.google.maps.android.a;

/**
 * Called when a cluster's marker is clicked; true when the click is handled.
 */
public interface e<T extends b_2> {
    boolean a(a_2<T> cluster);
}
