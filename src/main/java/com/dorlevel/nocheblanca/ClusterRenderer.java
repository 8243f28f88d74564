package com.dorlevel.nocheblanca;

import com.dorlevel.nocheblanca.model.MapMarker;
import com.google.android.gms.maps.model.Marker;

/**
 * El marcador de cada actuacion o servicio lleva su icono y su nombre.
 */
class ClusterRenderer extends com.google.maps.android.a.b.b<MapMarker> {

    ClusterRenderer(MapaActuaciones mapaActuaciones) {
        super(mapaActuaciones.getMap());
    }

    @Override
    protected void a(MapMarker item, Marker marker) {
        marker.c = item.icon;
        marker.b = item.title;
    }
}
