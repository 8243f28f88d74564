// Stand-in for the map SDK, which needs Google Play services: a box in degrees.
package com.google.android.gms.maps.model;

public class LatLngBounds {
    private final LatLng a;
    private final LatLng b;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.a = southwest;
        this.b = northeast;
    }

    /**
     * Whether the point lies inside, edges included.
     */
    public boolean a(LatLng point) {
        return a.b <= point.b && point.b <= b.b && a.c <= point.c && point.c <= b.c;
    }
}
