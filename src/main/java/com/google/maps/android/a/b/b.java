package com.google.maps.android.a.b;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.a.a_2;
import com.google.maps.android.a.b_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Puts clusters on the map: one smaller than the size rule as a marker per item, a larger one as
 * one marker titled with its size. A new set is rendered off the main thread by l.
 */
public class b<T extends b_2> {
    // Whether markers move between old and new clusters. Moves are done at once.
    static final boolean a = true;
    // Clusters of at least this many items show as one marker.
    private static final int c = 2;
    // The pixel range within which a marker moves to the nearest cluster.
    private static final double d = 100;

    // The map.
    final com.google.android.gms.maps.c b_3;
    // The markers on the map.
    Set<k> h = new HashSet<k>();
    // The clusters shown.
    Set k;
    // The zoom shown.
    float m;
    // Each item's marker, while it is shown.
    final Map<T, k> e = new HashMap<T, k>();
    // The item or cluster of each marker, for clicks.
    final Map<Marker, T> f = new HashMap<Marker, T>();
    final Map<Marker, a_2<T>> g = new HashMap<Marker, a_2<T>>();
    private final m i = new m(this);

    public b(com.google.android.gms.maps.c map) {
        this.b_3 = map;
    }

    /**
     * Renders a new set of clusters.
     */
    public void a(Set<? extends a_2<T>> clusters) {
        i.a(clusters);
    }

    /**
     * Sets what an item's marker shows before it goes on the map.
     */
    protected void a(T item, Marker marker) {
    }

    boolean b(a_2<T> cluster) {
        return cluster.c() >= c;
    }

    /**
     * The item whose marker this is, or null.
     */
    public T c(Marker marker) {
        return f.get(marker);
    }

    /**
     * The cluster whose marker this is, or null.
     */
    public a_2<T> d(Marker marker) {
        return g.get(marker);
    }

    /**
     * Takes a marker off the map. Runs on the main thread.
     */
    void a(Marker marker) {
        b_3.b(marker);
        e.remove(f.remove(marker));
        g.remove(marker);
    }

    /**
     * The point nearest to the given one within the move range, or null.
     */
    static com.google.maps.android.b.b b(List<com.google.maps.android.b.b> points, com.google.maps.android.b.b point) {
        com.google.maps.android.b.b nearest = null;
        double nearestDistance = d * d;
        if (points != null) {
            for (com.google.maps.android.b.b candidate : points) {
                double dx = candidate.a - point.a;
                double dy = candidate.b - point.b;
                if (dx * dx + dy * dy < nearestDistance) {
                    nearestDistance = dx * dx + dy * dy;
                    nearest = candidate;
                }
            }
        }
        return nearest;
    }
}
