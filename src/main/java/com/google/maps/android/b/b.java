package com.google.maps.android.b;

/**
 * A pair of x and y coordinates.
 */
public class b {
    // The x coordinate.
    public final double a;
    // The y coordinate.
    public final double b;

    /**
     * Both coordinates are fixed at construction.
     */
    public b(double x, double y) {
        this.a = x;
        this.b = y;
    }

    public String toString() {
        return "Point{" +
                "x=" + a +
                ", y=" + b +
                '}';
    }
}
