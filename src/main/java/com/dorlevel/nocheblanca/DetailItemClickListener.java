package com.dorlevel.nocheblanca;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class DetailItemClickListener implements AdapterView.OnItemClickListener {

	final VistaDetalle vistaDetalle;
	private final List titles;
	private final List subtitles;
	private final List urls;
	
	
	  /**
	   * Constructor de la clase, crea una instancia con los valores pasados como parametros y asignados a cada  instancia de 
	   * VistaDetalle.
	   */
	DetailItemClickListener(VistaDetalle vistaDetalle, List titles, List subtitles, List urls){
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
		
		String[] titulo = new String[titles.size()];
		titulo = (String[]) titles.toArray(titulo);
		String info = titulo[position];
		vistaDetalle.selectedTitle=info;
		
		String[] subtitulo = new String[subtitles.size()];
		subtitulo = (String[]) subtitles.toArray(subtitulo);
		String info2 = subtitulo[position];
		vistaDetalle.selectedSubtitle=info2;
		
		String[] url = new String[urls.size()];
		url = (String[]) urls.toArray(url);
		String info3 = url[position];
		vistaDetalle.selectedUrl=info3;
			
		vistaDetalle.listView.showContextMenuForChild(view);
		vistaDetalle.registerForContextMenu(vistaDetalle.listView);
		
		
	}

	
}
