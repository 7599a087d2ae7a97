/*
 * Builds ConnectivityBroadcastReceiver instances for Dagger. The constructor or create() stores
 * three providers, and each get() call asks every provider for a value and passes the three
 * results to newInstance, which calls the receiver's constructor directly. Whether those values
 * are shared or new on each call depends on how the providers are bound, not on this class.
 */
package com.valrinor.receiver;

import android.net.ConnectivityManager;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.receiver.listener.ConnectionStateChange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectivityBroadcastReceiver_Factory implements Factory<ConnectivityBroadcastReceiver> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<ConnectionStateChange> connectionStateChangeProvider;

  public ConnectivityBroadcastReceiver_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ConnectionStateChange> connectionStateChangeProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.connectionStateChangeProvider = connectionStateChangeProvider;
  }

  @Override
  public ConnectivityBroadcastReceiver get() {
    // Providers are queried in constructor-parameter order, so a provider that throws stops
    // construction before the later providers run.
    return newInstance(userPreferencesRepositoryProvider.get(), connectivityManagerProvider.get(), connectionStateChangeProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get() is called.
  public static ConnectivityBroadcastReceiver_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ConnectionStateChange> connectionStateChangeProvider) {
    return new ConnectivityBroadcastReceiver_Factory(userPreferencesRepositoryProvider, connectivityManagerProvider, connectionStateChangeProvider);
  }

  // Static, so generated code can build the receiver from values it already holds, without a
  // factory instance.
  public static ConnectivityBroadcastReceiver newInstance(
      UserPreferencesRepository userPreferencesRepository, ConnectivityManager connectivityManager,
      ConnectionStateChange connectionStateChange) {
    return new ConnectivityBroadcastReceiver(userPreferencesRepository, connectivityManager, connectionStateChange);
  }
}
