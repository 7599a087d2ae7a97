/*
 * Builds a ConfigDataProvider from a FirebaseRemoteConfig, an AuthRepository and a Gson. The
 * container wires the three providers once through create. get then resolves them in that order
 * and passes the results to the constructor through newInstance.
 */
package com.valrinor.etc.helpers.config;

import com.valrinor.etc.AuthRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigDataProvider_Factory implements Factory<ConfigDataProvider> {
  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public final Provider<AuthRepository> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public ConfigDataProvider_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AuthRepository> repositoryProvider, Provider<Gson> gsonProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigDataProvider get() {
    // Each call resolves all three providers anew. If remoteConfigProvider's get throws, the
    // repository and Gson providers are never reached and no ConfigDataProvider is built.
    return newInstance(remoteConfigProvider.get(), repositoryProvider.get(), gsonProvider.get());
  }

  public static ConfigDataProvider_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<AuthRepository> repositoryProvider, Provider<Gson> gsonProvider) {
    return new ConfigDataProvider_Factory(remoteConfigProvider, repositoryProvider, gsonProvider);
  }

  public static ConfigDataProvider newInstance(FirebaseRemoteConfig remoteConfig,
      AuthRepository repository, Gson gson) {
    return new ConfigDataProvider(remoteConfig, repository, gson);
  }
}
