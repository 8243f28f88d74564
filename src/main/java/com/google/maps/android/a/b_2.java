package com.google.maps.android.a;

import com.google.android.gms.maps.model.LatLng;

/**
 * An item that can be clustered.
 */
public interface b_2 {
    // The position of the item.
    LatLng a();
}
