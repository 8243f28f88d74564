/*
 * Splash screen that decides at start whether data can be fetched: with a network and writable
 * external storage it starts LoadDataTask; otherwise it shows a toast naming what is missing,
 * opens MainActivity and finishes. The lifecycle overrides only call through to the superclass.
 */
package com.dorlevel.nocheblanca;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

public class Splash extends Activity {

    /**
     * True only for an active network that is both connected and available.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return false;
        } else if (!activeNetworkInfo.isConnected()) {
            return false;
        } else {
            return activeNetworkInfo.isAvailable();
        }
    }

    // CHEQUEO DE MEMORIA EXTERNA
    public boolean isStorageMounted() {
        // Requires a writable mount; read-only media yields false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);

        // The network is checked first, so with neither a network nor storage the toast reports
        // the network. On success this activity is not finished here.
        if (isNetworkAvailable()) {
            if (isStorageMounted()) {
                new LoadDataTask(this).execute("");
            } else if (!isStorageMounted()) {
                Toast.makeText(getApplicationContext(), "No es posible descargar datos, memoria externa no disponible", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Splash.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else if (!isNetworkAvailable()) {
            Toast.makeText(getApplicationContext(), "No es posible descargar datos, conexi\u00dbn a internet no encontrada", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Splash.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
