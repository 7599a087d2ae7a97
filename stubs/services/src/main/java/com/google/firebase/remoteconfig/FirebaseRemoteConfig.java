// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfig. Its server side is
// a published template: the file the system property firebase.remoteConfig.template names (none:
// nothing is published), in Firebase's defaults format
// (<defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>), the format of the
// in-app defaults, which are read from the app's own res/xml file through the Application's
// resources. fetchAndActivate() fetches the template and activates it, answering true only when
// the active values changed. As on a device, the active values are kept in the app's files
// (frc_activate.properties), so they outlive the process and go with the app's data. getString()
// reads the active value over the default.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.util.Xml;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  /** The system property naming the published template file. */
  public static final String TEMPLATE_PROPERTY = "firebase.remoteConfig.template";

  private volatile Map<String, String> defaults = Collections.emptyMap();
  private File activeFile;
  private Map<String, String> active = Collections.emptyMap();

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

  /** Accepted; the minimum fetch interval is not applied: every fetch reads the published template. */
  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /**
   * Fetches the published template and activates it; completes with true only when that changed
   * the active values.
   */
  public synchronized Task<Boolean> fetchAndActivate() {
    try {
      Map<String, String> fetched = Collections.emptyMap();
      String template = System.getProperty(TEMPLATE_PROPERTY);
      if (template != null) {
        try (InputStream in = new FileInputStream(template)) {
          XmlPullParser parser = Xml.newPullParser();
          parser.setInput(in, "UTF-8");
          fetched = readEntries(parser);
        }
      }
      if (fetched.equals(active())) {
        return Tasks.forResult(false);
      }
      Properties stored = new Properties();
      stored.putAll(fetched);
      try (OutputStream out = new FileOutputStream(activeFile)) {
        stored.store(out, null);
      }
      active = fetched;
      return Tasks.forResult(true);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  /** The active value for the key, else its default, or "" when there is none. */
  public synchronized String getString(String key) {
    String value = active().get(key);
    if (value == null) {
      value = defaults.get(key);
    }
    return value != null ? value : "";
  }

  public FirebaseRemoteConfigValue getValue(String key) {
    String value = getString(key);
    return () -> value;
  }

  /** The active values, read from the current app's files when they are not read yet. */
  private Map<String, String> active() {
    File file = new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "frc_activate.properties");
    if (!file.equals(activeFile)) {
      Map<String, String> map = new HashMap<>();
      if (file.exists()) {
        Properties stored = new Properties();
        try (InputStream in = new FileInputStream(file)) {
          stored.load(in);
        } catch (IOException e) {
          throw new IllegalStateException("Cannot read " + file, e);
        }
        stored.stringPropertyNames().forEach(k -> map.put(k, stored.getProperty(k)));
      }
      activeFile = file;
      active = Collections.unmodifiableMap(map);
    }
    return active;
  }

  private static Map<String, String> readDefaults(int resourceId) throws Exception {
    XmlResourceParser parser =
        FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId);
    try {
      return readEntries(parser);
    } finally {
      parser.close();
    }
  }

  private static Map<String, String> readEntries(XmlPullParser parser) throws Exception {
    Map<String, String> map = new HashMap<>();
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
    return Collections.unmodifiableMap(map);
  }
}
