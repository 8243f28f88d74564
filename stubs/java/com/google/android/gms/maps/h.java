// Stand-in for the map SDK (not served here): told when a marker's info window is clicked.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

public interface h {
    void b(Marker marker);
}
