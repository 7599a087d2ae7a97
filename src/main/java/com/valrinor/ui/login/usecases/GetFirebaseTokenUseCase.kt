/*
 * Suspends until Firebase Messaging supplies the current registration token. It resumes with the
 * token on success and with null on failure.
 */
package com.valrinor.ui.login.usecases

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetFirebaseTokenUseCase @Inject constructor() {

  class TokenCompleteListener(
    private val continuation: Continuation<String?>
  ) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
      if (task.isSuccessful) {
        task.result?.let { continuation.resume(it) }
      } else {
        continuation.resume(null)
      }
    }
  }

  suspend fun getFirebaseToken(): String? {
    // suspendCoroutine cannot be cancelled, so the caller stays suspended until the listener
    // resumes it, even if its coroutine is cancelled.
    return suspendCoroutine { continuation ->
      FirebaseMessaging.getInstance().token.addOnCompleteListener(
        TokenCompleteListener(continuation))
    }
  }

}
