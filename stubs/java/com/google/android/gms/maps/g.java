// Stand-in for the map SDK, which needs Google Play services: told when the camera has moved.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public interface g {
    void a(CameraPosition position);
}
