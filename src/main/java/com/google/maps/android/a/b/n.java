package com.google.maps.android.a.b;

/**
 * Notify the map thread that we are done clustering
 **/
class n implements Runnable {
    final m a;

    n(m handler) {
        this.a = handler;
    }

    @Override
    public void run() {
        // Sent from the worker thread and handled as the finish message in m.
        this.a.sendEmptyMessage(1);
    }
}
