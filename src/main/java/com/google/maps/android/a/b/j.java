package com.google.maps.android.a.b;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Queues marker work from the render thread and runs it on the main thread, work for markers in
 * view first.
 */
class j {
    private final b a;
    private final List<Runnable> b = new ArrayList<Runnable>();
    // How many queued tasks go first.
    private int c;

    j(b renderer) {
        this.a = renderer;
    }

    private void c(boolean priority, Runnable task) {
        b.add(priority ? c++ : b.size(), task);
    }

    void a(boolean priority, h task) {
        c(priority, task);
    }

    void a(boolean priority, final Marker marker) {
        c(priority, () -> a.a(marker));
    }

    /**
     * Moves a leftover marker onto the cluster it joined, then takes it off.
     */
    void b(final k marker, LatLng from, final LatLng to) {
        c(true, () -> {
            marker.a.a = to;
            marker.b = to;
            a.a(marker.a);
        });
    }

    /**
     * Runs the queue on the main thread and waits until it is done.
     */
    void b() {
        final List<Runnable> tasks = new ArrayList<Runnable>(b);
        b.clear();
        c = 0;
        final CountDownLatch done = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                for (Runnable task : tasks) {
                    task.run();
                }
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
