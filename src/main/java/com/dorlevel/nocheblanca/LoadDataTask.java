/*
 * Downloads both data files off the main thread, then replaces the splash with the main menu.
 */
package com.dorlevel.nocheblanca;

import android.content.Intent;
import android.os.AsyncTask;

/**
 * Descarga las actuaciones y los servicios, abre MainActivity y cierra Splash.
 */
class LoadDataTask extends AsyncTask<String, Void, String> {

	final Splash splash;

	LoadDataTask(Splash splash) {
		this.splash = splash;
	}

	@Override
	protected String doInBackground(String... params) {
		DownloadTask.download("actuaciones1.txt");
		return DownloadTask.download("servicios1.txt");
	}

	@Override
	protected void onPostExecute(String result) {
		// The result is ignored, so the menu opens whatever the downloads returned.
		splash.startActivity(new Intent(splash, MainActivity.class));
		splash.finish();
	}
}
