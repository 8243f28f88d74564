package com.google.maps.android.d;

/**
 * Interface for anything that can be indexed by the quad tree.
 */
public interface b {
    // The position of the item.
    com.google.maps.android.b.b d();
}
