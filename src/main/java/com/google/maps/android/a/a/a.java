package com.google.maps.android.a.a;

import com.google.maps.android.a.a_2;
import com.google.maps.android.a.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Distance-based clustering. In the order items were added, each item not yet taken starts a
 * cluster at its position, and every free item within a fixed distance of it joins that cluster.
 */
public class a<T extends b_2> {
    // The distance in pixels, on the world of 256 * 2^zoom pixels.
    private static final double a = 100;

    private final List<T> b = new ArrayList<T>();

    public void a(T item) {
        b.add(item);
    }

    /**
     * Each item ends in exactly one cluster; the cluster's first item is the one it started from.
     */
    public Set<a_2<T>> a(float zoom) {
        double worldSize = 256 * Math.pow(2, zoom);
        com.google.maps.android.c.b projection = new com.google.maps.android.c.b(worldSize);
        com.google.maps.android.d.a<b<T>> tree = new com.google.maps.android.d.a<b<T>>(0, worldSize, 0, worldSize);
        List<b<T>> entries = new ArrayList<b<T>>();
        for (T item : b) {
            b<T> entry = new b<T>(item.a(), projection.a(item.a()), Collections.singleton(item));
            tree.a(entry);
            entries.add(entry);
        }

        Set<b<T>> taken = new HashSet<b<T>>();
        Set<a_2<T>> clusters = new HashSet<a_2<T>>();
        for (b<T> entry : entries) {
            if (!taken.add(entry)) {
                continue;
            }
            com.google.maps.android.b.b p = entry.d();
            Set<T> items = new LinkedHashSet<T>(entry.b());
            for (b<T> near : tree.a(new com.google.maps.android.b.a(p.a - a, p.a + a, p.b - a, p.b + a))) {
                if (taken.add(near)) {
                    items.addAll(near.b());
                }
            }
            clusters.add(new b<T>(entry.a(), p, items));
        }
        return clusters;
    }
}
