/*
 * Supplies FetchRemoteConfigUseCase objects to Dagger, each built from a FirebaseRemoteConfig and
 * a ConnectivityManager taken from two providers. The providers are stored at construction and
 * queried only when get is called, so both values are resolved lazily and again for each new use
 * case.
 */
package com.valrinor.ui.login.usecases;

import android.net.ConnectivityManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchRemoteConfigUseCase_Factory implements Factory<FetchRemoteConfigUseCase> {
  public final Provider<FirebaseRemoteConfig> configProvider;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public FetchRemoteConfigUseCase_Factory(Provider<FirebaseRemoteConfig> configProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.configProvider = configProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public FetchRemoteConfigUseCase get() {
    // The config is read before the connectivity manager, and both are passed in that order to
    // match the constructor's parameters.
    return newInstance(configProvider.get(), connectivityManagerProvider.get());
  }

  public static FetchRemoteConfigUseCase_Factory create(
      Provider<FirebaseRemoteConfig> configProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new FetchRemoteConfigUseCase_Factory(configProvider, connectivityManagerProvider);
  }

  public static FetchRemoteConfigUseCase newInstance(FirebaseRemoteConfig config,
      ConnectivityManager connectivityManager) {
    return new FetchRemoteConfigUseCase(config, connectivityManager);
  }
}
