/*
 * Supplies the SharedPreferences that PreferencesModule's provideEncryptedPreferences method
 * builds from a Context. get fetches the context from its provider and hands it, with the stored
 * module, to the static provideEncryptedPreferences. It returns the module's result after a
 * non-null check.
 */
package com.valrinor.etc.managers.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesModule_ProvideEncryptedPreferencesFactory implements Factory<SharedPreferences> {
  public final PreferencesModule module;

  public final Provider<Context> contextProvider;

  public PreferencesModule_ProvideEncryptedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideEncryptedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideEncryptedPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideEncryptedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideEncryptedPreferences(PreferencesModule instance,
      Context context) {
    // The module method runs on every get, since this factory keeps no result. A null return
    // becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedPreferences(context));
  }
}
