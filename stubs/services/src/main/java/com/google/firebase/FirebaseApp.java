// Stand-in for Firebase's com.google.firebase.FirebaseApp, reduced to what the other Firebase
// stand-ins need: the application Context. The real one is set up by a ContentProvider; this one
// asks android.app.ActivityThread.currentApplication() (present on devices and under Robolectric)
// on every call, so it always answers with the current Application.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
  private static final FirebaseApp INSTANCE = new FirebaseApp();

  private FirebaseApp() {}

  public static FirebaseApp getInstance() {
    return INSTANCE;
  }

  public Context getApplicationContext() {
    try {
      Object application =
          Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      if (application == null) {
        throw new IllegalStateException("No Application is running in this process");
      }
      return (Context) application;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot reach the Application", e);
    }
  }
}
