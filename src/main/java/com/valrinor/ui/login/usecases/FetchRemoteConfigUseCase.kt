/*
 * Suspends until Firebase Remote Config has fetched and activated its values, then returns the
 * task's Boolean result. It returns false when there is no internet, when the task fails, or when
 * starting the fetch throws. A failed task can reach both the failure listener and the complete
 * listener, so those resumes check isActive first.
 */
package com.valrinor.ui.login.usecases

import android.net.ConnectivityManager
import android.util.Log
import com.valrinor.etc.helpers.config.CONFIG
import com.valrinor.etc.log
import com.valrinor.etc.managers.hasInternet
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class FetchRemoteConfigUseCase @Inject constructor(
  private val remoteConfig: FirebaseRemoteConfig,
  private val connectivityManager: ConnectivityManager,
) {

  class FailureResumeListener(
    private val continuation: CancellableContinuation<Boolean>
  ) : OnFailureListener {
    override fun onFailure(exception: Exception) {
      // A failed task also reaches the complete listener, and resuming a continuation twice
      // throws, so only the first resume goes through.
      if (continuation.isActive) {
        continuation.resume(false)
      }
    }
  }

  suspend fun fetchAndActivateRemoteConfig(): Boolean {
    return suspendCancellableCoroutine { continuation ->
      if (connectivityManager.hasInternet()) {
        try {
          log(Log.DEBUG, "FirebaseConfig", "Before Sync ${remoteConfig[CONFIG].asString()}")
          val remoteSyncTask = remoteConfig.fetchAndActivate()
          remoteSyncTask.addOnFailureListener(FailureResumeListener(continuation))
          remoteSyncTask.addOnCompleteListener { task ->
            log(Log.DEBUG, "FirebaseConfig", "After sync ${remoteConfig[CONFIG].asString()}")
            if (task.isSuccessful) {
              log(Log.DEBUG, "FirebaseConfig", "Contains changes: ${task.result}")
              if (continuation.isActive) {
                // This is the Boolean from fetchAndActivate, which the debug log above reports as
                // whether the config changed.
                continuation.resume(task.result)
              }
            } else {
              if (continuation.isActive) {
                continuation.resume(false)
              }
            }
          }
        } catch (t: Throwable) {
          continuation.resume(false)
        }
      } else {
        // With no network, the call returns false at once and never calls Remote Config.
        continuation.resume(false)
      }
    }
  }

}
