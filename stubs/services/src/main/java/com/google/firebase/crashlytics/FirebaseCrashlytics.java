// Stand-in for Firebase's com.google.firebase.crashlytics.FirebaseCrashlytics: nothing is sent
// anywhere; logs, non-fatal exceptions and custom keys go to android.util.Log.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private FirebaseCrashlytics() {}

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void log(String message) {
    Log.i(TAG, message);
  }

  public void recordException(Throwable throwable) {
    Log.w(TAG, "Non-fatal exception", throwable);
  }

  public void setCustomKey(String key, String value) {
    Log.i(TAG, "Custom key " + key + " = " + value);
  }
}
