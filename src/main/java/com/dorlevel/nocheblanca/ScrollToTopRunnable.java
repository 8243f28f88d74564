package com.dorlevel.nocheblanca;

import android.widget.ScrollView;

class ScrollToTopRunnable implements Runnable {

	final VistaDetalle vistaDetalle;
	private final ScrollView scrollView;

	  /**
	   * Constructor de la clase, crea una instancia con los valores pasados como parametros y asignados a cada  instancia de 
	   * VistaDetalle.
	   */
	ScrollToTopRunnable(VistaDetalle vistaDetalle, ScrollView scrollView){
		
		this.vistaDetalle = vistaDetalle;
		this.scrollView = scrollView;
		
	}
	
	 /**
	   * Desplaza el ScrollView hasta su parte superior.
	   */
	@Override
	public void run() {
		
		scrollView.fullScroll(ScrollView.FOCUS_UP); 
		
	}

}
