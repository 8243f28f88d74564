package com.google.maps.android.a.b;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * A marker on the map and its position.
 */
class k {
    final Marker a;
    LatLng b;

    k(Marker marker) {
        this.a = marker;
        this.b = marker.a;
    }
}
