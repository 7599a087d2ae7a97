/*
 * Exposes the FirebaseRemoteConfig that RemoteConfigModule's provideConfigData method returns. get
 * forwards to the static provideConfigData, which calls the module method and rejects a null
 * result.
 */
package com.valrinor.etc.helpers.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RemoteConfigModule_ProvideConfigDataFactory implements Factory<FirebaseRemoteConfig> {
  public final RemoteConfigModule module;

  public RemoteConfigModule_ProvideConfigDataFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideConfigData(module);
  }

  public static RemoteConfigModule_ProvideConfigDataFactory create(RemoteConfigModule module) {
    return new RemoteConfigModule_ProvideConfigDataFactory(module);
  }

  public static FirebaseRemoteConfig provideConfigData(RemoteConfigModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers of this factory never receive a null remote config.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigData());
  }
}
