// Stand-in for the map SDK, which needs Google Play services: what the camera shows.
package com.google.android.gms.maps.model;

public class VisibleRegion {
    // Bounds.
    public final LatLngBounds f;

    public VisibleRegion(LatLngBounds bounds) {
        this.f = bounds;
    }
}
