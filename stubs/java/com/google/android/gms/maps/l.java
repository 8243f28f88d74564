// Stand-in for the map SDK, which needs Google Play services: the projection of a camera on a view
// of a fixed size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public class l {
    // View size in pixels.
    private static final double WIDTH = 360;
    private static final double HEIGHT = 640;

    private final CameraPosition a;

    l(CameraPosition camera) {
        this.a = camera;
    }

    /**
     * The region that the camera shows, on the world of 256 * 2^zoom pixels.
     */
    public VisibleRegion a() {
        com.google.maps.android.c.b world = new com.google.maps.android.c.b(256 * Math.pow(2, a.c_3));
        com.google.maps.android.b.b centre = world.a(a.a);
        return new VisibleRegion(new LatLngBounds(
                world.a(new com.google.maps.android.b.b(centre.a - WIDTH / 2, centre.b + HEIGHT / 2)),
                world.a(new com.google.maps.android.b.b(centre.a + WIDTH / 2, centre.b - HEIGHT / 2))));
    }
}
