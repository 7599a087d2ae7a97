package com.valrinor.ui.main.home

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the suspended caller with the task's location, so it always receives a non-null Location
 * and never sees null.
 */
class LocationCompleteListener<TResult>(
    private val continuation: Continuation<in Location>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val location: Location? = if (task.isSuccessful) (task.result as Location?) else null
        // Falls back to the default location when the task yields no result
        continuation.resume(location ?: DEFAULT_UNKNOWN_LOCATION)
    }
}
