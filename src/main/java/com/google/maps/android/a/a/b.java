package com.google.maps.android.a.a;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.a.a_2;
import com.google.maps.android.a.b_2;

import java.util.Collection;
import java.util.Set;

/**
 * A cluster at a fixed position. With one item, it is also that item's entry in the quad tree.
 * Two clusters are equal when they hold the same items.
 */
class b<T extends b_2> implements a_2<T>, com.google.maps.android.d.b {
    private final LatLng a;
    // The position on the clustering world.
    private final com.google.maps.android.b.b b;
    private final Set<T> c;

    b(LatLng position, com.google.maps.android.b.b point, Set<T> items) {
        this.a = position;
        this.b = point;
        this.c = items;
    }

    @Override
    public LatLng a() {
        return a;
    }

    @Override
    public Collection<T> b() {
        return c;
    }

    @Override
    public int c() {
        return c.size();
    }

    @Override
    public com.google.maps.android.b.b d() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b && c.equals(((b) o).c);
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }
}
