/*
 * Creates a UserPreferencesRepository around an injected SharedPreferences. get resolves the
 * preferences through preferencesProvider at call time and passes them to newInstance, which calls
 * the constructor. Each call produces a new repository, and create is the static way to build this
 * factory from the provider.
 */
package com.valrinor.etc.managers.preferences;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserPreferencesRepository_Factory implements Factory<UserPreferencesRepository> {
  public final Provider<SharedPreferences> preferencesProvider;

  public UserPreferencesRepository_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    return newInstance(preferencesProvider.get());
  }

  public static UserPreferencesRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new UserPreferencesRepository_Factory(preferencesProvider);
  }

  public static UserPreferencesRepository newInstance(SharedPreferences preferences) {
    return new UserPreferencesRepository(preferences);
  }
}
