package com.dorlevel.nocheblanca;

import android.os.AsyncTask;

/**
 * Descarga de nuevo las actuaciones y recarga la lista, si esta sigue abierta.
 */
class DownloadTask2 extends AsyncTask<String, Void, String> {

	final Lista lista;

	DownloadTask2(Lista lista) {
		this.lista = lista;
	}

	@Override
	protected String doInBackground(String... params) {
		return DownloadTask.download("actuaciones1.txt");
	}

	@Override
	protected void onPostExecute(String result) {
		if (!lista.isFinishing()) {
			lista.loadData();
		}
	}
}
