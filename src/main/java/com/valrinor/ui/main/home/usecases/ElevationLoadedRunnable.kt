package com.valrinor.ui.main.home.usecases

import com.esri.arcgisruntime.concurrent.ListenableFuture

/**
 * Defers attaching the result listener until the scene's done-loading listener runs.
 */
class ElevationLoadedRunnable(
    private val future: ListenableFuture<Double>,
    private val callback: () -> Unit
) : Runnable {

    override fun run() {
        // add done loading listener to the result of the elevation query
        future.addDoneListener { callback() }
    }
}
