/*
 * Reads a downloaded file off the main thread, hands its columns to the map activity on the main
 * thread, then clusters again; a subclass can change the file and the columns used.
 */
package com.dorlevel.nocheblanca;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

/**
 * Lee las actuaciones fuera del hilo principal, las pone en el mapa y vuelve a agrupar.
 */
class MarkerLoadTask extends AsyncTask<String, Void, String[][]> {

	final MapaActuaciones mapaActuaciones;
	private final String fileName;

	MarkerLoadTask(MapaActuaciones mapaActuaciones) {
		this(mapaActuaciones, "actuaciones1.txt");
	}

	MarkerLoadTask(MapaActuaciones mapaActuaciones, String fileName) {
		this.mapaActuaciones = mapaActuaciones;
		this.fileName = fileName;
	}

	@Override
	protected String[][] doInBackground(String... params) {
		try {
			return DownloadTask.read(fileName);
		} catch (IOException e) {
			Log.e("MarkerLoadTask", "No se pudo leer " + fileName, e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String[][] rows) {
		if (rows != null) {
			addMarkers(rows);
		}
		// Re-clustering runs even when reading failed, so markers already added are still
		// rendered.
		mapaActuaciones.clusterManager.d();
	}

	void addMarkers(String[][] rows) {
		// Column 4 of the file is not passed on.
		mapaActuaciones.addMarkers(rows[0], rows[1], rows[2], rows[3], rows[5], rows[6], rows[7], rows[8], rows[9]);
	}
}
