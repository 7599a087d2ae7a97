/*
 * Supplies a LocalBroadcastManager to Dagger by asking the given LocalBroadcastModule for one,
 * with a Context drawn from the provider on each get() call.
 */
package com.valrinor.ui.main.panel.feature.track.services;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalBroadcastModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  public final LocalBroadcastModule module;

  public final Provider<Context> contextProvider;

  public LocalBroadcastModule_ProvideLocalBroadcastManagerFactory(LocalBroadcastModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // Nothing is cached here: each call fetches the Context again and repeats the module call, so
    // any reuse depends on what the module returns.
    return provideLocalBroadcastManager(module, contextProvider.get());
  }

  public static LocalBroadcastModule_ProvideLocalBroadcastManagerFactory create(
      LocalBroadcastModule module, Provider<Context> contextProvider) {
    return new LocalBroadcastModule_ProvideLocalBroadcastManagerFactory(module, contextProvider);
  }

  public static LocalBroadcastManager provideLocalBroadcastManager(LocalBroadcastModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalBroadcastManager(context));
  }
}
