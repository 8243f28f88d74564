/*
 * Shows one performance from the Intent extras that ListItemClickListener sets, then asks
 * DownloadTask for the sponsors file; onSponsorsDownloaded reads it into a two-line list. The
 * context menu takes its title and link from the selected fields, so they must be set before it
 * opens.
 */
package com.dorlevel.nocheblanca;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detalle de una actuacion, con la lista de sus patrocinadores. El menu contextual de un
 * patrocinador abre su web.
 */
public class VistaDetalle extends Activity {

    /**
     * Package-visible: the tests read listView, and the context menu reads the two selected
     * fields.
     */
    ListView listView;
    String selectedTitle;
    String selectedSubtitle;
    String selectedUrl;
    private ScrollView scrollView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detalle);
        show(R.id.nombre, "NombreDet");
        show(R.id.fecha, "FechaDet");
        show(R.id.descripcion, "DescrDet");
        show(R.id.direccion, "DirecDet");
        show(R.id.weboficial, "WeboficialDet");
        // A fresh ImageLoader, so this image is not in the cache of the list's adapter.
        new ImageLoader().displayImage(getIntent().getStringExtra("LinkDet"), findViewById(R.id.imagen));
        listView = findViewById(R.id.patrocinadores);
        scrollView = findViewById(R.id.scroll);
        new DownloadTask(this).execute((Object[]) new String[] {"patrocinadores1.txt"});
    }

    private void show(int viewId, String extra) {
        ((TextView) findViewById(viewId)).setText(getIntent().getStringExtra(extra));
    }

    /**
     * Lista titulo y subtitulo de cada patrocinador del archivo descargado.
     */
    void onSponsorsDownloaded() {
        try {
            // rows holds one array per column: titles, subtitles and, in rows[2], the values
            // handed to the click listener.
            String[][] rows = DownloadTask.read("patrocinadores1.txt");
            List<String> titles = Arrays.asList(rows[0]);
            List<String> subtitles = Arrays.asList(rows[1]);
            List<Map<String, String>> data = new ArrayList<Map<String, String>>();
            // Counts by titles, so subtitles need at least as many entries or get throws.
            for (int i = 0; i < titles.size(); i++) {
                Map<String, String> row = new HashMap<String, String>();
                row.put("titulo", titles.get(i));
                row.put("subtitulo", subtitles.get(i));
                data.add(row);
            }
            listView.setAdapter(new SimpleAdapter(this, data, android.R.layout.simple_list_item_2,
                    new String[] {"titulo", "subtitulo"}, new int[] {android.R.id.text1, android.R.id.text2}));
            listView.setOnItemClickListener(new DetailItemClickListener(this, titles, subtitles, Arrays.asList(rows[2])));
            registerForContextMenu(listView);
            // Posted rather than run at once, so it runs after this method has returned to the
            // main loop.
            scrollView.post(new ScrollToTopRunnable(this, scrollView));
        } catch (IOException e) {
            // On a read error the list gets no adapter and no sponsors appear.
            Log.e("VistaDetalle", "Sin patrocinadores", e);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle(selectedTitle);
        menu.add(R.string.visitar_web);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu holds a single item, so any selection opens the selected sponsor's link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(selectedUrl)));
        return true;
    }
}
