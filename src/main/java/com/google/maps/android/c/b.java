/*
 * Converts between map coordinates and points on a square world of the given pixel size, using the
 * spherical Mercator projection in both directions.
 */
package com.google.maps.android.c;

import com.google.android.gms.maps.model.LatLng;

public class b {
    // Size of the projected world.
    final double a;

    public b(double worldSize) {
        this.a = worldSize;
    }

    /**
     * Example with world size 256: point (128, 128) gives x = 0 and y = 0, so latitude 0 and
     * longitude 0.
     */
    public LatLng a(com.google.maps.android.b.b point) {
        double x = point.a / this.a - 0.5;
        double lng = x * 360;

        double y = 0.5 - point.b / this.a;
        double lat = 90 - Math.toDegrees(Math.atan(Math.exp(-y * 2 * Math.PI)) * 2);

        return new LatLng(lat, lng);
    }

    public a a(LatLng latLng) {
        double x = latLng.c / 360.0 + .5;
        double siny = Math.sin(Math.toRadians(latLng.b));
        double y = 0.5 * Math.log((1.0 + siny) / (1.0 - siny)) / -(2.0 * Math.PI) + .5;

        return new a(
                x * this.a,
                y * this.a
        );
    }
}
