/*
 * Supplies the SharedPreferences that PreferencesModule's provideLocationPreferences method builds
 * from a Context. It has the same shape as the encrypted-preferences factory in this package but
 * calls a different module method. Which preferences object a consumer gets therefore depends on
 * which of the two factories backs its provider.
 */
package com.valrinor.etc.managers.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesModule_ProvideLocationPreferencesFactory implements Factory<SharedPreferences> {
  public final PreferencesModule module;

  public final Provider<Context> contextProvider;

  public PreferencesModule_ProvideLocationPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLocationPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideLocationPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideLocationPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideLocationPreferences(PreferencesModule instance,
      Context context) {
    // The module's result is checked on every call, and a null throws NullPointerException instead
    // of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationPreferences(context));
  }
}
