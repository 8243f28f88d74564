package com.google.maps.android.a;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/**
 * A group of items shown as one.
 */
public interface a_2<T extends b_2> {
    // The position of the cluster.
    LatLng a();

    // The items in the cluster.
    Collection<T> b();

    // The number of items.
    int c();
}
