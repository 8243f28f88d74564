package com.google.maps.android.a;

/**
 * Called when an item's info window is clicked.
 */
public interface h<T extends b_2> {
    void b(T item);
}
