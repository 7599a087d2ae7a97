// Part of the ArcGIS Runtime stand-in (no ArcGIS class of this name): the ListenableFuture it returns.
package com.esri.arcgisruntime.internal;

import com.esri.arcgisruntime.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Completes once, with a value or a failure. Done listeners are posted to the main thread when it
 * completes; a listener added later is posted at once.
 */
public final class StandInFuture<V> implements ListenableFuture<V> {
    private final CompletableFuture<V> future = new CompletableFuture<>();
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;

    private StandInFuture() {
        future.whenComplete((value, error) -> onDone());
    }

    /** Runs work on a background thread; what it throws becomes the failure. */
    public static <V> StandInFuture<V> background(Callable<V> work) {
        StandInFuture<V> result = new StandInFuture<>();
        Threads.background(() -> {
            try {
                result.future.complete(work.call());
            } catch (Throwable t) {
                result.future.completeExceptionally(t);
            }
        });
        return result;
    }

    public static <V> StandInFuture<V> completed(V value) {
        StandInFuture<V> result = new StandInFuture<>();
        result.future.complete(value);
        return result;
    }

    private void onDone() {
        List<Runnable> toCall;
        synchronized (listeners) {
            done = true;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toCall) {
            Threads.postToMain(listener);
        }
    }

    @Override
    public void addDoneListener(Runnable listener) {
        synchronized (listeners) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        Threads.postToMain(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
