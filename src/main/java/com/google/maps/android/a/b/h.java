package com.google.maps.android.a.b;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.a.a_2;
import com.google.maps.android.a.b_2;

import java.util.Set;

/**
 * Puts one cluster on the map and adds its markers to the new set. Runs on the main thread.
 */
class h<T extends b_2> implements Runnable {
    private final b<T> a;
    private final a_2<T> b;
    private final Set<k> c;

    /**
     * Moves are done at once, so a marker starts where it ends and animateFrom is not needed.
     */
    h(b<T> renderer, a_2<T> cluster, Set<k> newMarkers, LatLng animateFrom) {
        this.a = renderer;
        this.b = cluster;
        this.c = newMarkers;
    }

    @Override
    public void run() {
        if (a.b(b)) {
            Marker marker = new Marker(b.a());
            marker.b = String.valueOf(b.c());
            a.b_3.a(marker);
            a.g.put(marker, b);
            c.add(new k(marker));
            return;
        }
        // An item already shown keeps its marker.
        for (T item : b.b()) {
            k shown = a.e.get(item);
            if (shown == null) {
                Marker marker = new Marker(item.a());
                a.a(item, marker);
                a.b_3.a(marker);
                a.f.put(marker, item);
                shown = new k(marker);
                a.e.put(item, shown);
            }
            c.add(shown);
        }
    }
}
