package com.dorlevel.nocheblanca;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class DetailItemClickListener implements AdapterView.OnItemClickListener {

	final VistaDetalle vistaDetalle;
	private final List<String> titles;
	private final List<String> subtitles;
	private final List<String> urls;
	
	
	  /**
	   * Constructor de la clase, crea una instancia con los valores pasados como parametros y asignados a cada  instancia de 
	   * VistaDetalle.
	   */
	DetailItemClickListener(VistaDetalle vistaDetalle, List<String> titles, List<String> subtitles, List<String> urls){
		this.vistaDetalle = vistaDetalle;
	    this.titles = titles;
	    this.subtitles = subtitles;
	    this.urls = urls;
	}
	
	/**
	   * Guarda en VistaDetalle los valores del elemento seleccionado y muestra su menu contextual.
	   * @param parent AdapterView (clase de Android) que genera la vista.
	   * @param view referente al objeto seleccionado
	   * @param position valor de la posicion del cuadro seleccionado
	   * @param id valor correspondiente al id del objeto seleccionado
	   */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		vistaDetalle.selectedTitle=titles.get(position);
		vistaDetalle.selectedSubtitle=subtitles.get(position);
		vistaDetalle.selectedUrl=urls.get(position);
			
		vistaDetalle.listView.showContextMenuForChild(view);
		vistaDetalle.registerForContextMenu(vistaDetalle.listView);
		
		
	}

	
}
