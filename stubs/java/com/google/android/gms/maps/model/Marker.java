// Stand-in for the map SDK, which needs Google Play services: a marker, drawn nowhere.
package com.google.android.gms.maps.model;

public class Marker {
    // Position.
    public LatLng a;
    // Title.
    public String b;
    // Icon, a drawable id.
    public int c;

    public Marker(LatLng position) {
        this.a = position;
    }
}
