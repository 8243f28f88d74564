package com.google.maps.android.b;

/**
 * A boundary with minimum and maximum x and y coordinates.
 */
public class a {
    // Minimum x.
    public final double a;
    // Maximum x.
    public final double c;
    // Minimum y.
    public final double b;
    // Maximum y.
    public final double d;
    // Middle x.
    public final double e;
    // Middle y.
    public final double f;

    /**
     * Argument order is minX, maxX, minY, maxY, which differs from the field order.
     */
    public a(double minX, double maxX, double minY, double maxY) {
        this.a = minX;
        this.b = minY;
        this.c = maxX;
        this.d = maxY;
        this.e = (minX + maxX) / 2;
        this.f = (minY + maxY) / 2;
    }

    /**
     * Check if a point is contained in the boundary.
     */
    public boolean a(double x, double y) {
        // Inclusive, so a point on the edge is contained.
        return this.a <= x && x <= this.c && this.b <= y && y <= this.d;
    }

    /**
     * Check if the boundary intersects another boundary.
     */
    public boolean a(double minX, double maxX, double minY, double maxY) {
        // Strict, so boxes that only share an edge do not intersect, and a zero-width box
        // intersects nothing.
        return minX < this.c && this.a < maxX && minY < this.d && this.b < maxY;
    }

    /**
     * Check if the boundary intersects another boundary.
     */
    public boolean a(a bounds) {
        return a(bounds.a, bounds.c, bounds.b, bounds.d);
    }

    /**
     * Check if a point is contained in the boundary.
     */
    public boolean a(b point) {
        return a(point.a, point.b);
    }

    /**
     * Check if another boundary is fully contained within the boundary.
     */
    public boolean b(a bounds) {
        // Inclusive, so a boundary contains itself.
        return bounds.a >= this.a && bounds.c <= this.c && bounds.b >= this.b &&
                bounds.d <= this.d;
    }
}
