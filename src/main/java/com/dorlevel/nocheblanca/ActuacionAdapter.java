/*
 * Fills one list row per entry from three parallel arrays: the name and date texts at once, and
 * the picture through an ImageLoader.
 */
package com.dorlevel.nocheblanca;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Una fila por actuacion: su imagen, su nombre y su fecha.
 */
class ActuacionAdapter extends BaseAdapter {

	private final Activity activity;
	private final String[] names;
	private final String[] links;
	private final String[] dates;
	final ImageLoader imageLoader = new ImageLoader();

	ActuacionAdapter(Activity activity, String[] names, String[] links, String[] dates) {
		this.activity = activity;
		this.names = names;
		this.links = links;
		this.dates = dates;
	}

	@Override
	public int getCount() {
		// Only names sets the count, so links and dates need at least as many entries.
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.fila, parent, false);
		((TextView) row.findViewById(R.id.nombre)).setText(names[position]);
		((TextView) row.findViewById(R.id.fecha)).setText(dates[position]);
		// On a reused row the loader at once sets the cached picture or none, and tags the view
		// with the new link, so a late download for the old entry is not shown.
		imageLoader.displayImage(links[position], row.findViewById(R.id.imagen));
		return row;
	}
}
