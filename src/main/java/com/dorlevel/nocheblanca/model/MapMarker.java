package com.dorlevel.nocheblanca.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.a.b_2;

public class MapMarker implements b_2{

    public final int reviewCount;
    public final String website;
    public final String schedule;
    public final String phone;
    public final int rating;
    public final String address;
    public final String title;
    public final String category;
    public final String imageUrl;
    private final LatLng position;

    
    /**
     * Constructor
     * @param position LatLng
     * @param motive String con el titulo
     * @param category String con el enlace de la imagen
     * @param website String con la descripcion
     * @param address String con la fecha
     * @param dateTimeString String con la direccion
     * @param phone String con el tipo
     * @param imageUrl String con la web oficial
     */
    public MapMarker(LatLng position, String motive,int reviewCount, String category, String website, String address, String dateTimeString, String phone, int rating ,String imageUrl) {
        this.address = address;
        this.website = website;
        this.schedule = dateTimeString;
        this.phone = phone;
        this.rating = rating;
        this.title = motive;
        this.category = category;
        this.imageUrl = imageUrl;
        this.reviewCount = reviewCount;
        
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
