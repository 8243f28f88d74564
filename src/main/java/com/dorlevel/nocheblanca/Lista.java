/*
 * Shows a list built from a tab-separated text file on external storage. onCreate opens a
 * cancelable progress dialog and, when storage can be read, calls loadData. loadData reads
 * archivos/actuaciones1.txt, splits it into lines and tab-separated fields, and hands six of those
 * lines to showList. showList builds the adapter and an item click listener and hides the dialog.
 * When the file is absent, a DownloadTask2 is started if a network and writable storage are both
 * present, and the refresh menu item also starts one after clearing the adapter's image cache.
 */
package com.dorlevel.nocheblanca;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.http.util.EncodingUtils;

public class Lista extends Activity {

    ListView listView;
    ActuacionAdapter adapter;
    /**
     * Created in onCreate before loadData runs; loadData, showList and the menu handler all call
     * hide() on it, so it must exist before any of them runs.
     */
    ProgressDialog progressDialog;

    // PROCESO DE REFRESCADO DE DATOS EN EL ADAPTER
    private void refreshAdapter(Object o) {
        // Clears the adapter's image loader cache before notifying, so the existing rows are
        // redrawn without their cached images.
        adapter.imageLoader.clearCache();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when there is an active network that reports both connected and available;
     * no active network gives false.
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

    public void loadData() {

        FileInputStream in = null;
        try {
            File sdCard = Environment.getExternalStorageDirectory();
            File dir = new File(sdCard.getAbsolutePath() + "/archivos");
            in = new FileInputStream(dir + "/actuaciones1.txt");
            System.out.println("Leyendo archivo...");
        } catch (FileNotFoundException ex) {
            // On a missing file, a download starts only with both a network and a writable mount;
            // otherwise the dialog is hidden and a toast names the missing one.
            if (isNetworkAvailable()) {
                if (isStorageMounted()) {
                    new DownloadTask2(this).execute("");
                } else if (!isStorageMounted()) {
                    progressDialog.hide();
                    Toast.makeText(getApplicationContext(), "No es posible descargar datos, memoria externa no disponible", Toast.LENGTH_SHORT).show();
                }
            } else if (!isNetworkAvailable()) {
                progressDialog.hide();
                Toast.makeText(getApplicationContext(), "No es posible descargar datos, conexi\u00dbn a internet no encontrada", Toast.LENGTH_SHORT).show();
            }
            ex.printStackTrace();
        }
        String data = "";
        try {
            // Reads the whole stream into one buffer sized by available() and decodes it as UTF-8;
            // on any failure data stays empty.
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            data = EncodingUtils.getString(buffer, "UTF-8");
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String[] allRows = data.split("\n");
        try {
            String[] Links = allRows[0].split("\t");
            String[] Nombres = allRows[1].split("\t");
            String[] Fechas = allRows[5].split("\t");
            String[] Descripcione = allRows[6].split("\t");
            String[] Direcciones = allRows[7].split("\t");
            String[] WebsOficiales = allRows[9].split("\t");
            showList(Nombres, Links, Fechas, Descripcione, Direcciones, WebsOficiales);
        } catch (ArrayIndexOutOfBoundsException Ex) {
            progressDialog.hide();
            Log.d("Creaci\u00dbn de String", "Error: " + Ex);
            Intent intent = new Intent(Lista.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    public void showList(String[] Nombres, String[] Links, String[] Fechas, String[] Descripcione, String[] Direcciones, String[] WebsOficiales) {
        listView = findViewById(R.id.list_output);
        // The adapter receives only names, links and dates; the click listener gets ArrayList
        // copies of all six arrays in the same order as this method's parameters.
        adapter = new ActuacionAdapter(Lista.this, Nombres, Links, Fechas);
        listView.setAdapter(adapter);

        ArrayList<String> Nombres2 = new ArrayList<String>(Arrays.asList(Nombres));
        ArrayList<String> Links2 = new ArrayList<String>(Arrays.asList(Links));
        ArrayList<String> Fechas2 = new ArrayList<String>(Arrays.asList(Fechas));
        ArrayList<String> Descripcione2 = new ArrayList<String>(Arrays.asList(Descripcione));
        ArrayList<String> Direcciones2 = new ArrayList<String>(Arrays.asList(Direcciones));
        ArrayList<String> WebsOficiales2 = new ArrayList<String>(Arrays.asList(WebsOficiales));
        // Hidden only after the adapter is set, so the dialog stays up until the list has data.
        progressDialog.hide();

        listView.setOnItemClickListener
                (new ListItemClickListener(Lista.this, Nombres2, Links2, Fechas2, Descripcione2, Direcciones2, WebsOficiales2));

    }

    // CHEQUEO DE MEMORIA EXTERNA
    public boolean isStorageMounted() {
        // Requires a writable mount; read-only media returns false, unlike isStorageReadable.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Accepts both writable and read-only mounts, because onCreate only needs to read the file.
     */
    public boolean isStorageReadable() {
        // State of the external storage
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can at least read the media
            return true;
        } else {
            return false;
        }
    }

    // ONCREATE()
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lista_actuaciones);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Cargando...");
        progressDialog.show();

        // Without readable storage, MainActivity is started but this activity is not finished
        // here, unlike the failure path in loadData.
        if (isStorageReadable()) {
            loadData();
        } else if (!isStorageReadable()) {
            progressDialog.hide();
            Toast.makeText(getApplicationContext(), "No es posible leer datos, memoria externa no disponible", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Lista.this, MainActivity.class);
            startActivity(intent);
        }
    }

    // Menu en el ActionBar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu1, menu);
        return true;
    }

    // ACCION DE PRESIONAR SOBRE EL ICONO DE REFRESH
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike loadData, the refresh path checks no storage state before downloading, and every
        // menu item, handled or not, returns true.
        switch (item.getItemId()) {
            case R.id.item1:
                refreshAdapter(null); // ACTUALIZA LA LISTA PEREZOSAMENTE, SIN DESCARGAR NUEVOS DATOS
                if (isNetworkAvailable()) {
                    new DownloadTask2(this).execute("");
                } else if (!isNetworkAvailable()) {
                    progressDialog.hide();
                    Toast.makeText(getApplicationContext(), "No es posible descargar datos, conexi\u00dbn a internet no encontrada", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
