package com.dorlevel.nocheblanca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The clustered map, a cluster click and an info-window click. */
@RunWith(RobolectricTestRunner.class)
public class MapaActuacionesTest extends WithFileStore {

    /**
     * Set by openMap; marker and titles read it, so each test must call openMap before using them.
     */
    private com.google.android.gms.maps.c map;

    private MapaActuaciones openMap() throws InterruptedException {
        // Both downloads finish their calls before setupActivity, and the titles, positions and
        // links asserted below come from these two files.
        DownloadTask.download("actuaciones1.txt");
        DownloadTask.download("servicios1.txt");
        MapaActuaciones mapa = Robolectric.setupActivity(MapaActuaciones.class);
        map = mapa.getMap();
        // The two near performances show as one cluster marker, the other four as their own.
        idleUntil(() -> map.a.size() == 5);
        return mapa;
    }

    /**
     * Linear search of the map's marker list by title, so with duplicate titles the first in list
     * order wins; a missing title fails the test with an AssertionError.
     */
    private Marker marker(String title) {
        for (Marker marker : map.a) {
            if (marker.b.equals(title)) {
                return marker;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    /**
     * A set, so duplicate titles collapse; the exact marker count is checked separately through
     * the idleUntil conditions.
     */
    private Set<String> titles() {
        Set<String> titles = new HashSet<String>();
        for (Marker marker : map.a) {
            titles.add(marker.b);
        }
        return titles;
    }

    @Test
    public void markersReachTheMapClusteredAndZoomingInSplitsThem() throws Exception {
        openMap();
        // The camera starts at zoom 12.5 on latitude 37.884482, compared exactly with a delta of
        // 0.
        assertEquals(12.5f, map.b().c_3, 0);
        assertEquals(37.884482, map.b().a.b, 0);
        // Five titles for five markers: the cluster marker is titled with its size, "2", and the
        // other four carry their own names.
        assertEquals(new HashSet<String>(Arrays.asList("2", "Teatro en el Alcázar", "Hotel Mezquita",
                "Restaurante El Patio", "Oficina de Turismo")), titles());
        // Icons differ by kind: the hotel drawable for a service and the nocheblanca drawable for
        // a performance.
        assertEquals(R.drawable.hotel, marker("Hotel Mezquita").c);
        assertEquals(R.drawable.nocheblanca, marker("Teatro en el Alcázar").c);

        // Moving the camera through map.a also calls the stored camera listener, which is how the
        // activity learns of the new zoom. At 16 the cluster of two is replaced by its two items,
        // so the count goes from 5 to 5 - 1 + 2 = 6.
        map.a(com.google.android.gms.maps.b.a(new LatLng(37.885, -4.777), 16f));
        idleUntil(() -> map.a.size() == 6);
        assertTrue(titles().containsAll(Arrays.asList("Concierto en la Corredera", "Danza en San Andrés")));
        assertEquals(37.885, marker("Danza en San Andrés").a.b, 0);
        assertEquals(-4.775, marker("Danza en San Andrés").a.c, 0);
    }

    @Test
    public void clusterClickToastsSizeAndFirstName() throws Exception {
        openMap();
        // map.f holds the marker-click listener; calling it with the cluster marker stands in for
        // a tap, and true means it was handled.
        assertTrue(map.f.c(marker("2")));
        assertEquals("2 (incluyendo Concierto en la Corredera)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoWindowClickOpensDetailOrWeb() throws Exception {
        MapaActuaciones mapa = openMap();
        // map.e holds the info-window listener; a performance's window opens the detail screen.
        map.e.b(marker("Teatro en el Alcázar"));
        assertOpensThirdPerformancesDetail(shadowOf(mapa).getNextStartedActivity());

        map.e.b(marker("Hotel Mezquita"));
        // getNextStartedActivity consumes intents in order, so this returns the hotel's intent,
        // not the detail intent already taken above.
        Intent intent = shadowOf(mapa).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://example.org/hotel", intent.getDataString());
    }

    @Test
    public void unreadableStorageShowsToast() {
        // This runs after the base class's @Before has mounted storage, so it overrides that state
        // before the activity starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        MapaActuaciones mapa = Robolectric.setupActivity(MapaActuaciones.class);
        assertEquals("No es posible leer datos, memoria externa no disponible", ShadowToast.getTextOfLatestToast());
        assertTrue(mapa.getMap().a.isEmpty());
    }
}
