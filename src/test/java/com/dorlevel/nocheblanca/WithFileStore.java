/*
 * Base class for tests that need mounted storage and a file store. Before each test it starts a
 * JDK HTTP server on a free localhost port that answers each request path with the matching file
 * under stubs/deposito_a. It publishes the server's address as the system property "deposito", and
 * after each test it clears the property and stops the server. It also holds two static helpers:
 * the check on the detail intent and the looper-polling wait that the map and start-up runs share.
 */
package com.dorlevel.nocheblanca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowEnvironment;

/** Mounted storage, and stubs/deposito_a served on a free port as the "deposito" setting. */
abstract class WithFileStore {

    HttpServer server;
    String deposito;

    @Before
    public void serveFileStore() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Port 0 lets the system pick a free port; a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The request path is appended to the stub directory, resolved against the working
            // directory; for example, /actuaciones1.txt maps to stubs/deposito_a/actuaciones1.txt.
            Path file = Paths.get("stubs/deposito_a", exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            // The status follows the body length: a missing or non-regular file gives 404 with
            // length -1, meaning no body, and an existing but empty file is answered 404 as well.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        deposito = "http://localhost:" + server.getAddress().getPort();
        System.setProperty("deposito", deposito);
    }

    @After
    public void stopFileStore() {
        // Cleared so that the address of a stopped server does not carry over into the next test.
        System.clearProperty("deposito");
        server.stop(0);
    }

    /** The intent opens VistaDetalle with the six values of actuaciones1.txt's third entry. */
    static void assertOpensThirdPerformancesDetail(Intent intent) {
        assertEquals(VistaDetalle.class.getName(), intent.getComponent().getClassName());
        // The expected link is fixed at port 8000, regardless of the port picked in
        // serveFileStore.
        assertEquals("http://localhost:8000/cartel3.png", intent.getStringExtra("LinkDet"));
        assertEquals("Teatro en el Alcázar", intent.getStringExtra("NombreDet"));
        assertEquals("20/06/2026 23:15", intent.getStringExtra("FechaDet"));
        assertEquals("Comedia clásica en los jardines", intent.getStringExtra("DescrDet"));
        assertEquals("Calle Caballerizas Reales", intent.getStringExtra("DirecDet"));
        assertEquals("http://example.org/alcazar", intent.getStringExtra("WeboficialDet"));
    }

    /** Runs the main looper, while background tasks work, until done holds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The condition is tested before any idling, so it returns at once if it already holds.
        // Each pass idles the main looper and sleeps 10 ms so background threads can progress, and
        // after 10000 ms the assertion fails with "timed out".
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
