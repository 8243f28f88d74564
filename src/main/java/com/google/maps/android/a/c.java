package com.google.maps.android.a;

import android.content.Context;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

/**
 * Clusters its items at the map's zoom and hands them to the renderer. As the map's camera,
 * marker-click and info-window listener, it clusters again at a new zoom and passes clicks on to
 * the listeners set here.
 */
public class c<T extends b_2> implements com.google.android.gms.maps.g, com.google.android.gms.maps.h, com.google.android.gms.maps.i {
    private final com.google.android.gms.maps.c a;
    private final com.google.maps.android.a.a.a<T> b = new com.google.maps.android.a.a.a<T>();
    private com.google.maps.android.a.b.b<T> c;
    // The zoom of the last clustering.
    private float d;
    private e<T> e;
    private f<T> f;
    private g<T> g;
    private h<T> h;

    public c(Context context, com.google.android.gms.maps.c map) {
        this.a = map;
    }

    public void a(T item) {
        b.a(item);
    }

    public void a(com.google.maps.android.a.b.b<T> renderer) {
        c = renderer;
    }

    public void a(e<T> listener) {
        e = listener;
    }

    public void a(f<T> listener) {
        f = listener;
    }

    public void a(g<T> listener) {
        g = listener;
    }

    public void a(h<T> listener) {
        h = listener;
    }

    /**
     * Clusters the items at the map's zoom and hands the set to the renderer.
     */
    public void d() {
        d = a.b().c_3;
        c.a(b.a(d));
    }

    @Override
    public void a(CameraPosition position) {
        if (position.c_3 != d) {
            d();
        }
    }

    @Override
    public void b(Marker marker) {
        a_2<T> cluster = c.d(marker);
        if (cluster != null) {
            f.b(cluster);
        } else {
            h.b(c.c(marker));
        }
    }

    @Override
    public boolean c(Marker marker) {
        a_2<T> cluster = c.d(marker);
        return cluster != null ? e.a(cluster) : g.a(c.c(marker));
    }
}
