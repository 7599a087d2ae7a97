// Stand-in for ArcGIS Runtime's Job: long work run once on a background thread, with progress.
package com.esri.arcgisruntime.concurrent;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.Threads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Progress-changed and job-done listeners are posted to the main thread. A done listener added
 * after the job ended is posted at once.
 */
public abstract class Job {
    public enum Status {
        NOT_STARTED,
        STARTED,
        SUCCEEDED,
        FAILED
    }

    private final List<Runnable> doneListeners = new ArrayList<>();
    private final List<Runnable> progressListeners = new CopyOnWriteArrayList<>();
    private volatile Status status = Status.NOT_STARTED;
    private volatile int progress;
    private volatile ArcGISRuntimeException error;

    /** The job's work, run on a background thread; it fails by throwing. */
    protected abstract void execute() throws Exception;

    /** Reports progress in percent; listeners are told only when the value changes. */
    protected final void setProgress(int percent) {
        int clamped = Math.max(0, Math.min(100, percent));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        for (Runnable listener : progressListeners) {
            Threads.postToMain(listener);
        }
    }

    /** Starts the job; false if it was started before. */
    public boolean start() {
        synchronized (doneListeners) {
            if (status != Status.NOT_STARTED) {
                return false;
            }
            status = Status.STARTED;
        }
        Threads.background(() -> {
            ArcGISRuntimeException failure = null;
            try {
                execute();
                setProgress(100);
            } catch (ArcGISRuntimeException e) {
                failure = e;
            } catch (Exception e) {
                failure = new ArcGISRuntimeException("Job failed", e.getMessage(), e);
            }
            finish(failure);
        });
        return true;
    }

    private void finish(ArcGISRuntimeException failure) {
        List<Runnable> toCall;
        synchronized (doneListeners) {
            error = failure;
            status = failure == null ? Status.SUCCEEDED : Status.FAILED;
            toCall = new ArrayList<>(doneListeners);
            doneListeners.clear();
        }
        for (Runnable listener : toCall) {
            Threads.postToMain(listener);
        }
    }

    public Status getStatus() {
        return status;
    }

    public int getProgress() {
        return progress;
    }

    /** The failure of a FAILED job, otherwise null. */
    public ArcGISRuntimeException getError() {
        return error;
    }

    public void addJobDoneListener(Runnable listener) {
        synchronized (doneListeners) {
            if (status != Status.SUCCEEDED && status != Status.FAILED) {
                doneListeners.add(listener);
                return;
            }
        }
        Threads.postToMain(listener);
    }

    public void addProgressChangedListener(Runnable listener) {
        progressListeners.add(listener);
    }
}
