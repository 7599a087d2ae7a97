// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient.
// Fixes come from Android's own android.location.LocationManager (under Robolectric, its
// ShadowLocationManager can be fed): the last location is the newest last-known fix of the GPS,
// network and fused providers; updates are listened for on the GPS and network providers.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
  private static final String[] LAST_LOCATION_PROVIDERS = {
    LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER
  };
  private static final String[] UPDATE_PROVIDERS = {
    LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER
  };

  private final LocationManager locationManager;
  private final Map<LocationCallback, List<LocationListener>> listeners = new HashMap<>();

  FusedLocationProviderClient(Context context) {
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** Completes with the newest last-known fix, or with null when there is none. */
  public Task<Location> getLastLocation() {
    try {
      List<String> providers = locationManager.getAllProviders();
      Location best = null;
      for (String provider : LAST_LOCATION_PROVIDERS) {
        if (!providers.contains(provider)) {
          continue;
        }
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null
            && (best == null || location.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos())) {
          best = location;
        }
      }
      return Tasks.forResult(best);
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
  }

  /**
   * Listens on the GPS and network providers with the request's interval and smallest
   * displacement, on the given looper; each fix reaches the callback as a one-fix LocationResult.
   * A callback that is already registered gets its old registration replaced.
   */
  public Task<Void> requestLocationUpdates(
      LocationRequest request, LocationCallback callback, Looper looper) {
    removeLocationUpdates(callback);
    List<String> providers = locationManager.getAllProviders();
    List<LocationListener> registered = new ArrayList<>();
    try {
      for (String provider : UPDATE_PROVIDERS) {
        if (!providers.contains(provider)) {
          continue;
        }
        LocationListener listener =
            location -> callback.onLocationResult(
                LocationResult.create(Collections.singletonList(location)));
        locationManager.requestLocationUpdates(
            provider, request.getInterval(), request.getSmallestDisplacement(), listener, looper);
        registered.add(listener);
      }
    } catch (SecurityException e) {
      for (LocationListener listener : registered) {
        locationManager.removeUpdates(listener);
      }
      return Tasks.forException(e);
    }
    synchronized (listeners) {
      listeners.put(callback, registered);
    }
    return Tasks.forResult(null);
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    List<LocationListener> registered;
    synchronized (listeners) {
      registered = listeners.remove(callback);
    }
    if (registered != null) {
      for (LocationListener listener : registered) {
        locationManager.removeUpdates(listener);
      }
    }
    return Tasks.forResult(null);
  }
}
