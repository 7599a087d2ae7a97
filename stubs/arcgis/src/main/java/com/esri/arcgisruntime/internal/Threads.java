// Part of the ArcGIS Runtime stand-in (no ArcGIS class of this name): the threads it works on.
package com.esri.arcgisruntime.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work runs on a pool of daemon threads; listeners are posted to the main looper, as the runtime
 * calls them on the UI thread. Under Robolectric's paused looper they run when the looper idles.
 */
public final class Threads {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "arcgis-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private Threads() {
    }

    public static void background(Runnable work) {
        BACKGROUND.execute(work);
    }

    public static void postToMain(Runnable listener) {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            listener.run();
        } else {
            new Handler(mainLooper).post(listener);
        }
    }
}
