/*
 * Turns a tap on a list row into a VistaDetalle launch: the row's position indexes six parallel
 * lists, and each value goes into the Intent under the extra key that VistaDetalle reads back.
 */
package com.dorlevel.nocheblanca;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Abre VistaDetalle con los seis valores de la fila pulsada.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {

	final Lista lista;
	private final ArrayList<String> names;
	private final ArrayList<String> links;
	private final ArrayList<String> dates;
	private final ArrayList<String> descriptions;
	private final ArrayList<String> addresses;
	private final ArrayList<String> officialWebs;

	/**
	 * The lists are stored by reference, so clicks see any later changes the caller makes to them;
	 * all six need an entry at every position the list can report.
	 */
	ListItemClickListener(Lista lista, ArrayList<String> names, ArrayList<String> links, ArrayList<String> dates,
			ArrayList<String> descriptions, ArrayList<String> addresses, ArrayList<String> officialWebs) {
		this.lista = lista;
		this.names = names;
		this.links = links;
		this.dates = dates;
		this.descriptions = descriptions;
		this.addresses = addresses;
		this.officialWebs = officialWebs;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Lista is the context, so the detail screen opens on top of it.
		Intent intent = new Intent(lista, VistaDetalle.class);
		intent.putExtra("LinkDet", links.get(position));
		intent.putExtra("NombreDet", names.get(position));
		intent.putExtra("FechaDet", dates.get(position));
		intent.putExtra("DescrDet", descriptions.get(position));
		intent.putExtra("DirecDet", addresses.get(position));
		intent.putExtra("WeboficialDet", officialWebs.get(position));
		lista.startActivity(intent);
	}
}
