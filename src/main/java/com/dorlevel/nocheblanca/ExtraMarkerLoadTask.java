package com.dorlevel.nocheblanca;

/**
 * Lee los servicios (hoteles, restaurantes, informacion) y los pone en el mapa.
 */
class ExtraMarkerLoadTask extends MarkerLoadTask {

	ExtraMarkerLoadTask(MapaActuaciones mapaActuaciones) {
		super(mapaActuaciones, "servicios1.txt");
	}

	@Override
	void addMarkers(String[][] rows) {
		mapaActuaciones.addTypedMarkers(rows[0], rows[1], rows[2], rows[3], rows[4], rows[5], rows[6], rows[7]);
	}
}
