package com.dorlevel.nocheblanca;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.maps.MapFragment;

/**
 * Pantalla del mapa: toma el mapa de su fragmento una vez y llama a setUpMap().
 */
public abstract class MapBaseActivity extends Activity {

    private com.google.android.gms.maps.c map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mapa);
        map = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).a();
        setUpMap();
    }

    protected com.google.android.gms.maps.c getMap() {
        return map;
    }

    protected abstract void setUpMap();
}
