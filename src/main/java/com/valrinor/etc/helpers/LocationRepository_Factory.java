/*
 * Builds a LocationRepository from a SharedPreferences and a Gson instance. The container passes
 * two providers to create, and each get asks both of them for a value, preferences first. The
 * values reach the constructor through newInstance, so a new repository is made on every call
 * unless the caller keeps one.
 */
package com.valrinor.etc.helpers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<Gson> gsonProvider;

  public LocationRepository_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static LocationRepository_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new LocationRepository_Factory(preferencesProvider, gsonProvider);
  }

  public static LocationRepository newInstance(SharedPreferences preferences, Gson gson) {
    return new LocationRepository(preferences, gson);
  }
}
