// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfig. There is no remote
// server: values are the in-app defaults, read from the app's own res/xml file in Firebase's
// defaults format (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>)
// through the Application's resources. fetchAndActivate() never brings anything new and answers
// false, so no value is ever activated over a default.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private volatile Map<String, String> defaults = Collections.emptyMap();

  private FirebaseRemoteConfig() {}

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /** Replaces the defaults with those of the given res/xml file; done when this returns. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    try {
      defaults = readDefaults(resourceId);
      return Tasks.forResult(null);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  /** Replaces the defaults with the given ones (each value as its String.valueOf). */
  public Task<Void> setDefaultsAsync(Map<String, Object> values) {
    Map<String, String> map = new HashMap<>();
    for (Map.Entry<String, Object> entry : values.entrySet()) {
      map.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
    defaults = Collections.unmodifiableMap(map);
    return Tasks.forResult(null);
  }

  /** Accepted; with no server there is nothing for the settings to govern. */
  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** Completes with false: there is no server, so nothing new is fetched or activated. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  /** The default for the key, or "" when there is none. */
  public String getString(String key) {
    String value = defaults.get(key);
    return value != null ? value : "";
  }

  public FirebaseRemoteConfigValue getValue(String key) {
    String value = getString(key);
    return () -> value;
  }

  private static Map<String, String> readDefaults(int resourceId) throws Exception {
    Map<String, String> map = new HashMap<>();
    XmlResourceParser parser =
        FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId);
    try {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType();
          event != XmlPullParser.END_DOCUMENT;
          event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
          if ("entry".equals(tag)) {
            key = null;
            value = null;
          }
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(tag)) {
            key = key == null ? parser.getText() : key + parser.getText();
          } else if ("value".equals(tag)) {
            value = value == null ? parser.getText() : value + parser.getText();
          }
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null) {
            map.put(key.trim(), value != null ? value : "");
          }
          tag = null;
        }
      }
    } finally {
      parser.close();
    }
    return Collections.unmodifiableMap(map);
  }
}
