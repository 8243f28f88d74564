// Stand-in for the map SDK, which needs Google Play services: a point in degrees.
package com.google.android.gms.maps.model;

public class LatLng {
    // Latitude.
    public final double b;
    // Longitude.
    public final double c;

    public LatLng(double latitude, double longitude) {
        this.b = latitude;
        this.c = longitude;
    }
}
