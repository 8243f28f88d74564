// Stand-in for the map SDK, which needs Google Play services: told when a marker's info window is clicked.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

public interface h {
    void b(Marker marker);
}
