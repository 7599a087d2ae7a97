// Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessaging: no messaging service.
// The token is a random UUID made on first use and kept in the app's private preferences, so it
// stays the same for the life of the install.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.UUID;

public final class FirebaseMessaging {
  private static final String PREFERENCES = "com.google.firebase.messaging";
  private static final String TOKEN = "token";
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private FirebaseMessaging() {}

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public synchronized Task<String> getToken() {
    SharedPreferences preferences =
        FirebaseApp.getInstance()
            .getApplicationContext()
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    String token = preferences.getString(TOKEN, null);
    if (token == null) {
      token = UUID.randomUUID().toString();
      preferences.edit().putString(TOKEN, token).commit();
    }
    return Tasks.forResult(token);
  }
}
