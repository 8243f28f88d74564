// Stand-in for the map SDK, which needs Google Play services: a map that draws nothing. It keeps
// its camera, its listeners and the markers on it, so that a run can see them and act as the user.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class c {
    // Markers on the map.
    public final List<Marker> a = new ArrayList<Marker>();
    // Listeners: camera change, info-window click, marker click.
    public g d;
    public h e;
    public i f;
    private CameraPosition b;

    /**
     * Moves the camera and tells the camera listener.
     */
    public void a(CameraPosition update) {
        b = update;
        if (d != null) {
            d.a(update);
        }
    }

    public void a(g listener) {
        d = listener;
    }

    public void a(h listener) {
        e = listener;
    }

    public void a(i listener) {
        f = listener;
    }

    /**
     * My-location layer: there is no device location here.
     */
    public void a(boolean enabled) {
    }

    public CameraPosition b() {
        return b;
    }

    public l c() {
        return new l(b);
    }

    public void a(Marker marker) {
        a.add(marker);
    }

    public void b(Marker marker) {
        a.remove(marker);
    }
}
