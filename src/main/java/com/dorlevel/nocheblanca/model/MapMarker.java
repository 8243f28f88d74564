package com.dorlevel.nocheblanca.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.a.b_2;

public class MapMarker implements b_2{

    public final int icon;
    public final String description;
    public final String address;
    public final String type;
    public final int index;
    public final String date;
    public final String title;
    public final String link;
    public final String officialWeb;
    private final LatLng position;

    
    /**
     * Constructor
     * @param position LatLng
     * @param title String con el titulo
     * @param link String con el enlace de la imagen
     * @param description String con la descripcion
     * @param date String con la fecha
     * @param address String con la direccion
     * @param type String con el tipo
     * @param officialWeb String con la web oficial
     */
    public MapMarker(LatLng position, String title,int icon, String link, String description, String date, String address, String type, int index ,String officialWeb) {
        this.date = date;
        this.description = description;
        this.address = address;
        this.type = type;
        this.index = index;
        this.title = title;
        this.link = link;
        this.officialWeb = officialWeb;
        this.icon = icon;
        
        this.position = position;
    }

    /**
     * Posición del marcador.
     */
    @Override
    public LatLng a() {
        return position;
    }

}
