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
     * @param category String con la categoria del negocio
     * @param imageUrl URL de la imagen
     * @param phone String con el número de teléfono
     * @param dateTimeString String con el horario
     */
    public MapMarker(LatLng position, String motive,int reviewCount, String category, String imageUrl, String phone, String dateTimeString, String website, int rating ,String address) {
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
