/*
 * Resumes a waiting coroutine with the result of a finished elevation query. The value read from
 * the future is logged and passed on. Any error thrown while reading it resumes the caller with
 * that error instead.
 */
package com.valrinor.ui.main.home.usecases

import android.util.Log
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.valrinor.etc.log
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ElevationResultCallback(
    private val future: ListenableFuture<Double>,
    private val latitude: Double,
    private val longitude: Double,
    private val continuation: Continuation<Double>
) : () -> Unit {

    override fun invoke() {
        try {
            // get the elevation value
            val elevation = future.get()

            log(Log.DEBUG, "Elevation at $latitude:$longitude is $elevation")

            continuation.resume(elevation)
        } catch (e: Throwable) {
            // pass the failure on to the waiting caller
            continuation.resumeWithException(e)
        }
    }
}
