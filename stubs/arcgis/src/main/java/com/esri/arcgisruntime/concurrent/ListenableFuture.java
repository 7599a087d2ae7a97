// Stand-in for ArcGIS Runtime's ListenableFuture: a Future that calls listeners when done.
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    /** Called on the main thread once the future is done, also if it is done already. */
    void addDoneListener(Runnable listener);
}
