package com.dorlevel.nocheblanca;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Muestra imagenes a partir de su enlace. Cada una se descarga fuera del hilo principal y se guarda
 * en memoria.
 */
class ImageLoader {

	// Solo se usa en el hilo principal.
	private final Map<String, Bitmap> cache = new HashMap<String, Bitmap>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	void displayImage(final String url, final ImageView imageView) {
		imageView.setTag(url);
		Bitmap bitmap = cache.get(url);
		imageView.setImageBitmap(bitmap);
		if (bitmap != null) {
			return;
		}
		AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
			final Bitmap loaded = fetch(url);
			handler.post(() -> {
				if (loaded != null) {
					cache.put(url, loaded);
					// La vista puede mostrar ya otra fila.
					if (url.equals(imageView.getTag())) {
						imageView.setImageBitmap(loaded);
					}
				}
			});
		});
	}

	private static Bitmap fetch(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	void clearCache() {
		cache.clear();
	}
}
