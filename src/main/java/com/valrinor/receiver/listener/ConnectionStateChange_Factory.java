/*
 * Creates ConnectionStateChange objects from a SharedPreferences obtained through a provider;
 * get() resolves the provider on every call and hands the result to newInstance, so each call
 * yields a new ConnectionStateChange.
 */
package com.valrinor.receiver.listener;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionStateChange_Factory implements Factory<ConnectionStateChange> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ConnectionStateChange_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConnectionStateChange get() {
    // The provider is read here rather than in the constructor, so preferences are only obtained
    // when an instance is actually requested.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ConnectionStateChange_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConnectionStateChange_Factory(sharedPreferencesProvider);
  }

  public static ConnectionStateChange newInstance(SharedPreferences sharedPreferences) {
    return new ConnectionStateChange(sharedPreferences);
  }
}
