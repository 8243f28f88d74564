/*
 * Brings the drawn markers in line with a new set of clusters, on its own thread started by the
 * handler m, which first sets the callback, projection and zoom through the three a overloads. run
 * compares the set with the renderer's k and, if it differs, queues additions and removals on a j
 * instance, waiting on b() after each batch. It then stores markers, clusters and zoom back into
 * the renderer's h, k and m. Both branches end by running the callback, which lets m start the
 * next pending task.
 */
package com.google.maps.android.a.b;

import android.annotation.SuppressLint;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.a.a_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

class l implements Runnable {
    // The clusters to render.
    final Set a;
    // The renderer this task works for.
    final b b_3;
    // The map projection used to get the visible bounds.
    private com.google.android.gms.maps.l d;

    /**
     * The zoom at which markers are currently added.
     */
    private float f;

    /**
     * The pixel grid used for clustering.
     */
    private com.google.maps.android.c.b e;

    /**
     * Called when we're done with this task.
     */
    private Runnable c;

    l(b clusterer, Set items) {
        this.b_3 = clusterer;
        this.a = items;
    }

    public void a(float zoom) {
        this.f = zoom;
        // World size is 256 times 2 to the smaller of the new zoom and m, the zoom of the last
        // completed run. Example: zoom 12 after m 10 gives 256 * 1024 = 262144, so zooming in
        // projects on the old grid.
        this.e = new com.google.maps.android.c.b(256.0 * Math.pow(2, Math.min(zoom, this.b_3.m)));
    }

    public void a(com.google.android.gms.maps.l map) {
        this.d = map;
    }

    public void a(Runnable callback) {
        this.c = callback;
    }

    @SuppressLint("NewApi")
    public void run() {
        // k holds the set of the last completed run, so an equal set skips all marker work.
        if (!a.equals(b_3.k)) {
            j markerModifier = new j(this.b_3);

            // Animate Markers to the closest new cluster
            final boolean shouldAnimateAdd = (f > this.b_3.m);
            final float animateCoefficient = (f - this.b_3.m);

            final Set markers = this.b_3.h;
            final LatLngBounds latLngBounds = d.a().f;

            // Build index for marker collisions detection
            List<com.google.maps.android.b.b> points = null;
            // Built only when an earlier run exists and b.a is set: projected positions of earlier
            // clusters that pass b_3.b and lie inside the visible bounds.
            if (this.b_3.k != null && b.a) {
                points = new ArrayList<com.google.maps.android.b.b>();
                Iterator it = this.b_3.k.iterator();
                while (it.hasNext()) {
                    a_2 item = (a_2) it.next();
                    if (this.b_3.b(item) && latLngBounds.a(item.a())) {
                        points.add(this.e.a(item.a()));
                    }
                }
            }

            Set newMarkers = new HashSet();

            // Operate on new markers
            Iterator it = a.iterator();
            while (it.hasNext()) {
                a_2 item = (a_2) it.next();
                boolean inBounds = latLngBounds.a(item.a());

                // A new cluster in view while zooming in gets the nearest earlier point that b.b
                // finds, or null; others get inBounds and no start point.
                if (shouldAnimateAdd && inBounds && b.a) {
                    com.google.maps.android.b.b onScreen = b.b(points, this.e.a(item.a()));

                    if (onScreen != null) {
                        LatLng onScreenLatLng = this.e.a(onScreen);

                        markerModifier.a(true, new h(this.b_3, item, newMarkers, onScreenLatLng));
                    } else {
                        markerModifier.a(true, new h(this.b_3, item, newMarkers, null));

                    }
                } else {
                    markerModifier.a(inBounds, new h(this.b_3, item, newMarkers, null));
                }
            }

            // Wait for all markers to have been added.
            markerModifier.b();

            // Keep only the leftover markers in the old set.
            markers.removeAll(newMarkers);

            points = null;
            if (b.a) {
                points = new ArrayList<com.google.maps.android.b.b>();
                it = a.iterator();
                while (it.hasNext()) {
                    a_2 item = (a_2) it.next();
                    if (this.b_3.b(item) && latLngBounds.a(item.a())) {
                        points.add(this.e.a(item.a()));
                    }
                }
            }

            // Operate on old/leftover markers
            it = markers.iterator();
            while (it.hasNext()) {
                k me = (k) it.next();
                boolean inBounds = latLngBounds.a(me.b);

                // A leftover marker in view on a small zoom-out goes to b with its position and
                // the nearest new point; without a match, or otherwise, me.a goes to a.
                if (!shouldAnimateAdd && animateCoefficient > -3 && inBounds && b.a) {
                    com.google.maps.android.b.b onScreen = b.b(points, this.e.a(me.b));

                    if (onScreen != null) {
                        LatLng onScreenLatLng = this.e.a(onScreen);

                        markerModifier.b(me, me.b, onScreenLatLng);
                    } else {
                        markerModifier.a(true, me.a);
                    }
                } else {
                    markerModifier.a(inBounds, me.a);
                }
            }

            // Wait until all elements are off the screen
            markerModifier.b();

            // Saved only after both batches finish, so the next run compares against this state.
            this.b_3.h = newMarkers;
            this.b_3.k = a;
            this.b_3.m = f;

            this.c.run();
        } else {
            this.c.run();
        }
    }
}
