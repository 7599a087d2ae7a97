/*
 * Builds a LocationManager from a PermissionHelper and a Play services
 * FusedLocationProviderClient. create stores both providers. get resolves the helper first and the
 * client second, then newInstance calls the constructor with them.
 */
package com.valrinor.etc.managers;

import com.valrinor.etc.helpers.PermissionHelper;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationManager_Factory implements Factory<LocationManager> {
  public final Provider<PermissionHelper> helperProvider;

  public final Provider<FusedLocationProviderClient> clientProvider;

  public LocationManager_Factory(Provider<PermissionHelper> helperProvider,
      Provider<FusedLocationProviderClient> clientProvider) {
    this.helperProvider = helperProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public LocationManager get() {
    // Both dependencies are fetched fresh on each call, so the resulting manager holds whatever
    // instances the providers return at that moment. The factory keeps no reference to the manager
    // it built.
    return newInstance(helperProvider.get(), clientProvider.get());
  }

  public static LocationManager_Factory create(Provider<PermissionHelper> helperProvider,
      Provider<FusedLocationProviderClient> clientProvider) {
    return new LocationManager_Factory(helperProvider, clientProvider);
  }

  public static LocationManager newInstance(PermissionHelper helper,
      FusedLocationProviderClient client) {
    return new LocationManager(helper, client);
  }
}
