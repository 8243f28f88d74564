/*
 * Deprecated point type that only passes x and y to its superclass.
 */
package com.google.maps.android.c;

@Deprecated
public class a extends com.google.maps.android.b.b {
    public a(double x, double y) {
        super(x, y);
    }
}
