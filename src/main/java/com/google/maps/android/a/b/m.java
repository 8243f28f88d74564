package com.google.maps.android.a.b;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Set;

/**
 * Handle messages between the clustering algorithm and the map thread.
 **/
@SuppressLint("HandlerLeak")
class m extends Handler {
    // The renderer whose clusters are drawn.
    final b a;
    // The pending task, if any.
    private l c = null;
    // Whether a task is running.
    private boolean b_3 = false;

    m(b clusterer) {
        this.a = clusterer;
    }

    /**
     * Replaces any pending task, so only the latest set is rendered. This may be called off the
     * main thread.
     */
    public void a(Set items) {
        synchronized (this) {
            this.c = new l(this.a, items);
        }

        this.sendEmptyMessage(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        // Message 1 is the finish signal. A set that arrived meanwhile is started now.
        if (msg.what == 1) {
            this.b_3 = false;
            if (this.c != null) {
                sendEmptyMessage(0);
            }
            return;
        }

        // Collapses queued start requests into one.
        this.removeMessages(0);

        if (this.b_3 || this.c == null) {
            return;
        }

        l t;

        synchronized (this) {
            t = this.c;
            this.c = null;
            b_3 = true;
        }

        t.a(new n(this));
        t.a(this.a.b_3.b().c_3);
        t.a(this.a.b_3.c());

        // run() executes on this new thread, not the handler's.
        new Thread(t).start();
    }
}
