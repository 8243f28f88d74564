// Stand-in for the map SDK (not served here): told when the camera has moved.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public interface g {
    void a(CameraPosition position);
}
