package com.dorlevel.nocheblanca;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Menu principal: un boton abre la lista de actuaciones y otro el mapa.
 */
public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }

    public void openList(View view) {
        startActivity(new Intent(this, Lista.class));
    }

    public void openMap(View view) {
        startActivity(new Intent(this, MapaActuaciones.class));
    }
}
