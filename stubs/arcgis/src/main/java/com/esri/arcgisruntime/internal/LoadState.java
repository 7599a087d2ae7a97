// Part of the ArcGIS Runtime stand-in (no ArcGIS class of this name): the load state of a loadable.
package com.esri.arcgisruntime.internal;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.loadable.LoadStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads once, on a background thread. Done-loading listeners are posted to the main thread when
 * loading ends (loaded or failed); one added after that is posted at once.
 */
public final class LoadState {
    /** What loading does; it fails by throwing. */
    public interface Loader {
        void load() throws Exception;
    }

    private final Loader loader;
    private final List<Runnable> listeners = new ArrayList<>();
    private LoadStatus status = LoadStatus.NOT_LOADED;
    private ArcGISRuntimeException error;

    public LoadState(Loader loader) {
        this.loader = loader;
    }

    public synchronized LoadStatus getStatus() {
        return status;
    }

    public synchronized ArcGISRuntimeException getError() {
        return error;
    }

    /** Starts loading unless it has already started. */
    public void loadAsync() {
        synchronized (this) {
            if (status != LoadStatus.NOT_LOADED) {
                return;
            }
            status = LoadStatus.LOADING;
        }
        Threads.background(() -> {
            ArcGISRuntimeException failure = null;
            try {
                loader.load();
            } catch (ArcGISRuntimeException e) {
                failure = e;
            } catch (Exception e) {
                failure = new ArcGISRuntimeException("Load failed", e.getMessage(), e);
            }
            finish(failure);
        });
    }

    /** Starts loading again after a failed load; otherwise as loadAsync. */
    public void retryLoadAsync() {
        synchronized (this) {
            if (status == LoadStatus.FAILED_TO_LOAD) {
                status = LoadStatus.NOT_LOADED;
            }
        }
        loadAsync();
    }

    private void finish(ArcGISRuntimeException failure) {
        List<Runnable> toCall;
        synchronized (this) {
            error = failure;
            status = failure == null ? LoadStatus.LOADED : LoadStatus.FAILED_TO_LOAD;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toCall) {
            Threads.postToMain(listener);
        }
    }

    public void addDoneLoadingListener(Runnable listener) {
        synchronized (this) {
            if (status != LoadStatus.LOADED && status != LoadStatus.FAILED_TO_LOAD) {
                listeners.add(listener);
                return;
            }
        }
        Threads.postToMain(listener);
    }
}
