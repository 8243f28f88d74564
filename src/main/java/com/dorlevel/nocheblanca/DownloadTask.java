package com.dorlevel.nocheblanca;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked" })
class DownloadTask extends AsyncTask{ 

	final VistaDetalle vistaDetalle;

	//******ASYNCTASK para DESCARGAR Archivo de PATROCINADORES*******//		
		
		//Constructor de la Clase DownloadTask. Recibe una instancia de VistaDetalle para acceder a sus elementos
		DownloadTask(VistaDetalle Aux){
			vistaDetalle=Aux;
		}
		
		//No hay trabajos previos a la ejecución
		@Override
		protected void onPreExecute() {
			
		}
		
		/**
		 * Metodo principal de la descarga de ARCHIVO EXTERNO, en este se crea el lector de ARCHIVO EXTERNO
		 * el cual leerá línea por línea para posteriormente plasmar la información en un archivo del almacenamiento externo
		 */
		static String download(String... input) {
			try {
				//Creación de un directorio con el nombre de "archivos" si este no fue creado con anterioridad
				File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/archivos");
				if(folder.exists()){
				}else{
					folder.mkdirs();			
				}
				//La base del deposito es el ajuste "deposito"; input[0] es el nombre del archivo
				URL url = new URL(System.getProperty("deposito", "https://storage.googleapis.com/deposito_a") + "/" + input[0]);
				File file = new File(folder, input[0]);
				try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), "ISO-8859-1")); 
					//Lector de línea por línea del archivo con codificación ISO-8859-1
					BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))) { 
					//Escritura de información leída en archivo con codificación UTF-8
					String inputLine;
					while ((inputLine = in.readLine()) != null){ 
						//Mientras el lectura no detecte el final nulo del archivo continua el ciclo de escritura
						out.write(inputLine + "\n");
					}
					out.flush(); //Cierre del archivo de salida
					out.close();
				}
				return "Executed";
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			//Un error de descarga devuelve null
			return null;
		}

		/**
		 * Lee un archivo descargado en "archivos": una fila por línea, una columna por tabulador.
		 */
		static String[][] read(String name) throws IOException {
			List<String[]> rows = new ArrayList<String[]>();
			try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(
					new File(Environment.getExternalStorageDirectory(), "archivos/" + name)), "UTF-8"))) {
				String line;
				while ((line = in.readLine()) != null) {
					rows.add(line.split("\t"));
				}
			}
			return rows.toArray(new String[rows.size()][]);
		}

		protected void onProgress (Void... values){
			
		}
		
		 /**
		 * Se invoca al terminar la descarga del archivo de patrocinadores; si la descarga falla, no muestra nada.
		 */
		protected void onDownloaded(String values){
			if (values != null) {
				vistaDetalle.onSponsorsDownloaded();
			}
		}
		
		

		@Override
		protected Object doInBackground(Object... backround) {
			return download((String[]) backround);
		}

		@Override
		protected void onPostExecute(Object result) {
			onDownloaded((String) result);

		}

		@Override
		protected void onProgressUpdate(Object... progress) {
			onProgress((Void[]) progress);
		}

	

}
