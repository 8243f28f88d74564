// Stand-in for the map SDK, which needs Google Play services: where the camera looks and at which
// zoom. It is also the camera update that b.a makes.
package com.google.android.gms.maps.model;

public class CameraPosition {
    // Target.
    public final LatLng a;
    // Zoom.
    public final float c_3;

    public CameraPosition(LatLng target, float zoom) {
        this.a = target;
        this.c_3 = zoom;
    }
}
