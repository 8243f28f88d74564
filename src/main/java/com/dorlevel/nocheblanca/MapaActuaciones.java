/*
 * Shows markers on a map, grouped into clusters by a cluster manager drawn with ClusterRenderer.
 * setUpMap centers the camera, creates the manager, registers it for three map callbacks and this
 * activity for the manager's four callbacks. Then, if external storage is mounted, it starts
 * MarkerLoadTask and ExtraMarkerLoadTask. addMarkers and addTypedMarkers add markers to the
 * manager from parallel string arrays read by index. Clicking a cluster shows a toast, and the
 * b(MapMarker) callback opens VistaDetalle or a browser depending on the marker's type.
 */
package com.dorlevel.nocheblanca;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.dorlevel.nocheblanca.model.MapMarker;

public class MapaActuaciones extends MapBaseActivity implements com.google.maps.android.a.e<MapMarker>, com.google.maps.android.a.f<MapMarker>, com.google.maps.android.a.g<MapMarker>, com.google.maps.android.a.h<MapMarker> {

    /**
     * Created in setUpMap; addMarkers and addTypedMarkers call it, so setUpMap must run before
     * either.
     */
    com.google.maps.android.a.c<MapMarker> clusterManager;

    /**
     * Adds a marker only for types H, P and I, with a hotel, restaurant or information icon; any
     * other type, and any entry whose latitude or longitude fails to parse, is skipped. Each array
     * must be at least as long as names. The marker keeps its index i and a null official web.
     */
    final void addTypedMarkers(String[] names, String[] descriptions, String[] links, String[] dates, String[] addresses, String[] latitudes, String[] longitudes, String[] types) {
        for (int i = 0; i < names.length; i++) {
            try {
                double latitude = Double.parseDouble(latitudes[i]);
                double longitude = Double.parseDouble(longitudes[i]);
                if (types[i].equals("H")) {
                    clusterManager.a(new MapMarker(new LatLng(latitude, longitude), names[i], R.drawable.hotel,
                            links[i], descriptions[i], dates[i], addresses[i], types[i], i, null));
                }
                if (types[i].equals("P")) {
                    clusterManager.a(new MapMarker(new LatLng(latitude, longitude), names[i], R.drawable.restaurante,
                            links[i], descriptions[i], dates[i], addresses[i], types[i], i, null));
                }
                if (types[i].equals("I")) {
                    clusterManager.a(new MapMarker(new LatLng(latitude, longitude), names[i], R.drawable.informacion,
                            links[i], descriptions[i], dates[i], addresses[i], types[i], i, null));
                }
            } catch (NumberFormatException ex) {
            }
        }
    }

    /**
     * Adds every entry with the nocheblanca icon and its official web, whatever its type;
     * longitudes come before latitudes in this parameter list. Example: latitudes[i] "37.88" and
     * longitudes[i] "-4.78" give LatLng(37.88, -4.78), while "abc" in either skips entry i.
     */
    final void addMarkers(String[] links, String[] names, String[] longitudes,
                          String[] latitudes, String[] dates, String[] descriptions,
                          String[] addresses, String[] types, String[] officialWebs) {
        for (int i = 0; i < names.length; i++) {
            try {
                double latitude = Double.parseDouble(latitudes[i]);
                double longitude = Double.parseDouble(longitudes[i]);
                clusterManager.a(new MapMarker(
                        new LatLng(latitude, longitude), names[i], R.drawable.nocheblanca, links[i],
                        descriptions[i], dates[i], addresses[i], types[i], i, officialWebs[i]
                ));
            } catch (NumberFormatException e) {
            }
        }
    }

    @Override
    public boolean a(com.google.maps.android.a.a_2<MapMarker> cluster) {
        // The toast joins c() with the title of the first item that the iterator of b() yields.
        String firstName = cluster.b().iterator().next().title;
        Toast.makeText(this, cluster.c() + " (incluyendo " + firstName + ")", Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public void b(com.google.maps.android.a.a_2<MapMarker> cluster) {

    }

    @Override
    public boolean a(MapMarker clusterItem) {
        return false;
    }

    @Override
    public void b(MapMarker clusterItem) {
        // type, with spaces removed, selects the action. "A" opens VistaDetalle, "P", "H" and "I"
        // open description in a browser, and anything else does nothing. A null type throws here.
        String s = clusterItem.type.replace(" ", "");

        // PARA MARCADORES CON VISTA DE DETALLE
        if (s.equals("A")) {
            try {
                // Passes six marker fields as string extras; markers added by addTypedMarkers
                // carry a null officialWeb here.
                Intent intent = new Intent(MapaActuaciones.this, VistaDetalle.class);
                intent.putExtra("LinkDet", clusterItem.link);
                intent.putExtra("NombreDet", clusterItem.title);
                intent.putExtra("FechaDet", clusterItem.date);
                intent.putExtra("DescrDet", clusterItem.description);
                intent.putExtra("DirecDet", clusterItem.address);
                intent.putExtra("WeboficialDet", clusterItem.officialWeb);
                startActivity(intent);
            } catch (Exception ex) {
                Log.e("ERROR", ex.getMessage());
            }
        }

        // PARA MARCADORES CON VISTA DE DETALLE EN VISTA WEB
        if (s.equals("P") || s.equals("H") || s.equals("I")) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse(clusterItem.description));
            startActivity(intent1);
        }
    }

    @Override
    protected void setUpMap() {
        // Centrado del mapa respecto a las coordenadas indicadas, y zoom.
        getMap().a(com.google.android.gms.maps.b.a(new LatLng(37.884482, -4.779614), 12.5F));
        // The manager is built after the camera move and before the registrations below, which
        // hand this same instance to the map.
        clusterManager = new com.google.maps.android.a.c<MapMarker>(this, getMap());
        clusterManager.a(new ClusterRenderer(this));

        // The same manager is registered under three map listener interfaces, so the map forwards
        // each of those events to it.
        getMap().a((com.google.android.gms.maps.g) clusterManager);
        getMap().a((com.google.android.gms.maps.i) clusterManager);
        getMap().a((com.google.android.gms.maps.h) clusterManager);

        clusterManager.a((com.google.maps.android.a.e) this);
        clusterManager.a((com.google.maps.android.a.f) this);
        clusterManager.a((com.google.maps.android.a.g) this);
        clusterManager.a((com.google.maps.android.a.h) this);

        getMap().a(true);
        
        // This check also accepts read-only storage, unlike the writable-only checks in Lista and
        // Splash. Both load tasks are started, then d() is called on the manager right after.
        if (isStorageMounted()) {
            new MarkerLoadTask(this).execute("");
            new ExtraMarkerLoadTask(this).execute("");
            clusterManager.d();
        } else if (!isStorageMounted()) {
            Toast.makeText(getApplicationContext(), "No es posible leer datos, memoria externa no disponible", Toast.LENGTH_SHORT).show();
        }
    }

    // CHEQUEO DE MEMORIA EXTERNA
    public boolean isStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        } else {
            return false;
        }
    }
}
