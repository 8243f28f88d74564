package com.google.maps.android.a;

/**
 * Called when an item's marker is clicked; true when the click is handled.
 */
public interface g<T extends b_2> {
    boolean a(T item);
}
