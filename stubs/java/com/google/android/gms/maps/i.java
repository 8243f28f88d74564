// Stand-in for the map SDK, which needs Google Play services: told when a marker is clicked; true
// when handled.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

public interface i {
    boolean c(Marker marker);
}
