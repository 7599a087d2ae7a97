/*
 * Supplies the platform android.location.LocationManager to Dagger by asking LocationModule for
 * it, with a Context drawn from the provider on each get().
 */
package com.valrinor.ui.main.panel.feature.track.services.modules;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  public final LocationModule module;

  public final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationManagerFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // Repeats the module call on each invocation; the factory caches nothing.
    return provideLocationManager(module, contextProvider.get());
  }

  public static LocationModule_ProvideLocationManagerFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager(LocationModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null LocationManager.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(context));
  }
}
