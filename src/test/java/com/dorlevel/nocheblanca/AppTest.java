/*
 * Drives the app through Robolectric: the splash download, the menu buttons, the performance list
 * and its refresh, the row click, the detail screen with its sponsor menu, and the storage and
 * network failure paths. Background work is awaited with idleUntil, and launches are checked
 * through the shadow's queue of started Intents, which each nextActivity call consumes.
 */
package com.dorlevel.nocheblanca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start, main menu, list, refresh, row click, detail and sponsor. */
@RunWith(RobolectricTestRunner.class)
public class AppTest extends WithFileStore {

    /**
     * getNextStartedActivity removes the Intent it returns, so two calls in a row check two
     * successive launches.
     */
    private static String nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startDownloadsBothFilesThenOpensMainMenu() throws Exception {
        Splash splash = Robolectric.setupActivity(Splash.class);
        // Waiting until the splash finishes lets LoadDataTask's downloads and its onPostExecute
        // complete first.
        idleUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), nextActivity(splash));
        // read returns one array per column indexed by entry, so [1][1] is column 1 of the second
        // performance and [0][0] is column 0 of the first service.
        assertEquals("Danza en San Andrés", DownloadTask.read("actuaciones1.txt")[1][1]);
        assertEquals("Hotel Mezquita", DownloadTask.read("servicios1.txt")[0][0]);
    }

    @Test
    public void startWithoutNetworkOrStorageShowsWhyAndOpensMainMenu() {
        // With read-only storage, Splash shows the message and still opens the menu and finishes,
        // with no wait needed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        Splash splash = Robolectric.setupActivity(Splash.class);
        assertEquals("No es posible descargar datos, memoria externa no disponible", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextActivity(splash));
        assertTrue(splash.isFinishing());

        Context context = RuntimeEnvironment.getApplication();
        // With storage still read-only, removing the active network makes the next splash report
        // the missing connection instead, so that check wins.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = Robolectric.setupActivity(Splash.class);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("internet no encontrada"));
        assertEquals(MainActivity.class.getName(), nextActivity(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainMenuButtonsOpenListAndMap() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        // Each button opens its activity; nextActivity consumes each launch, so the second check
        // sees only the map.
        menu.findViewById(R.id.boton_lista).performClick();
        assertEquals(Lista.class.getName(), nextActivity(menu));
        menu.findViewById(R.id.boton_mapa).performClick();
        assertEquals(MapaActuaciones.class.getName(), nextActivity(menu));
    }

    @Test
    public void listShowsNameAndDateOfEachEntry() {
        // Downloads the file first, so the list has three entries when the activity starts.
        DownloadTask.download("actuaciones1.txt");
        ListView list = Robolectric.setupActivity(Lista.class).findViewById(R.id.list_output);
        assertEquals(3, list.getAdapter().getCount());
        // getView with a null convertView inflates a new row, so the texts checked are the ones
        // set for position 1.
        android.view.View row = list.getAdapter().getView(1, null, list);
        assertEquals("Danza en San Andrés", ((TextView) row.findViewById(R.id.nombre)).getText().toString());
        assertEquals("20/06/2026 22:30", ((TextView) row.findViewById(R.id.fecha)).getText().toString());
    }

    @Test
    public void refreshDownloadsAndReloadsTheList() throws Exception {
        File archivos = new File(Environment.getExternalStorageDirectory(), "archivos");
        archivos.mkdirs();
        // A one-entry file written straight to storage, so the list starts with one row and only
        // the refresh's download brings it to three.
        Files.write(new File(archivos, "actuaciones1.txt").toPath(),
                "l\nAntigua\n0\n0\nt\nf\nd\nc\nA\nw\n".getBytes(StandardCharsets.UTF_8));
        Lista lista = Robolectric.setupActivity(Lista.class);
        ListView list = lista.findViewById(R.id.list_output);
        assertEquals(1, list.getAdapter().getCount());

        // The options item that starts the refresh; the new count appears only after the download
        // and the reload finish in the background.
        lista.onOptionsItemSelected(shadowOf(lista).getOptionsMenu().findItem(R.id.item1));
        idleUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("Concierto en la Corredera", list.getAdapter().getItem(0));
    }

    @Test
    public void rowClickOpensDetailWithTheRowsValues() {
        DownloadTask.download("actuaciones1.txt");
        Lista lista = Robolectric.setupActivity(Lista.class);
        ListView list = lista.findViewById(R.id.list_output);
        // Clicks the third row; the listener copies that row's six values into the detail Intent.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);

        assertOpensThirdPerformancesDetail(shadowOf(lista).getNextStartedActivity());
    }

    private VistaDetalle openDetail() throws InterruptedException {
        // The extras use the keys ListItemClickListener sets; LinkDet is built on deposito, so the
        // image is fetched from there.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VistaDetalle.class)
                .putExtra("LinkDet", deposito + "/cartel1.png")
                .putExtra("NombreDet", "Concierto en la Corredera")
                .putExtra("FechaDet", "20/06/2026 21:00")
                .putExtra("DescrDet", "Orquesta de cuerda al aire libre")
                .putExtra("DirecDet", "Plaza de la Corredera")
                .putExtra("WeboficialDet", "http://example.org/corredera");
        VistaDetalle detail = Robolectric.buildActivity(VistaDetalle.class, intent).setup().get();
        // Waits for both background jobs: the sponsors download that sets the adapter and the
        // image fetch that sets the drawable.
        idleUntil(() -> detail.listView.getAdapter() != null
                && ((ImageView) detail.findViewById(R.id.imagen)).getDrawable() != null);
        return detail;
    }

    @Test
    public void detailShowsItsValuesImageAndSponsors() throws Exception {
        VistaDetalle detail = openDetail();
        assertEquals("Concierto en la Corredera", text(detail, R.id.nombre));
        assertEquals("20/06/2026 21:00", text(detail, R.id.fecha));
        assertEquals("Orquesta de cuerda al aire libre", text(detail, R.id.descripcion));
        assertEquals("Plaza de la Corredera", text(detail, R.id.direccion));
        assertEquals("http://example.org/corredera", text(detail, R.id.weboficial));
        // Three sponsors; each SimpleAdapter item is the Map built for its row, keyed titulo and
        // subtitulo.
        assertEquals(3, detail.listView.getAdapter().getCount());
        Map<?, ?> sponsor = (Map<?, ?>) detail.listView.getAdapter().getItem(1);
        assertEquals("Librería Góngora", sponsor.get("titulo"));
        assertEquals("Colaborador", sponsor.get("subtitulo"));
    }

    @Test
    public void sponsorContextMenuOpensItsWeb() throws Exception {
        VistaDetalle detail = openDetail();
        // Waits for layout, so the list has real child views to click.
        idleUntil(() -> detail.listView.getChildCount() == 3);
        // Clicking the second sponsor leads to the context menu, shown as an AlertDialog titled
        // with selectedTitle.
        detail.listView.performItemClick(detail.listView.getChildAt(1), 1, 1);

        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(menu);
        assertEquals("Librería Góngora", shadowOf(menu).getTitle().toString());
        // The menu's only item starts an ACTION_VIEW Intent for the sponsor's link, once the
        // dialog's handling has run.
        shadowOf(menu).clickOnItem(0);
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://example.org/libreria", web.getDataString());
    }

    @Test
    public void listWithoutFileOrStorageGoesBackToMainMenu() throws Exception {
        // Read-only storage: the message shows and nothing is downloaded.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        Lista lista = Robolectric.setupActivity(Lista.class);
        assertEquals("No es posible descargar datos, memoria externa no disponible", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextActivity(lista));
        AtomicBoolean queueDone = new AtomicBoolean();
        // SERIAL_EXECUTOR runs tasks in order, so once this task has run, every task queued before
        // it has too, and the missing file proves nothing was downloaded.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> queueDone.set(true));
        idleUntil(queueDone::get);
        File file = new File(Environment.getExternalStorageDirectory(), "archivos/actuaciones1.txt");
        assertFalse(file.exists());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With storage back but no file yet, the list still goes to the menu and finishes.
        lista = Robolectric.setupActivity(Lista.class);
        assertEquals(MainActivity.class.getName(), nextActivity(lista));
        assertTrue(lista.isFinishing());
        // DownloadTask2 fetched the missing file meanwhile.
        idleUntil(file::exists);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Removed storage gives the read message instead of the download one.
        lista = Robolectric.setupActivity(Lista.class);
        assertEquals("No es posible leer datos, memoria externa no disponible", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextActivity(lista));
    }
}
