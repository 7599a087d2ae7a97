/*
 * Supplies a byte array obtained from SecurityModule's providePassPhrase, which takes an injected
 * SharedPreferences. get fetches the preferences through preferencesProvider and passes them, with
 * the module, to the static providePassPhrase. It returns the module's array once it is confirmed
 * non-null.
 */
package com.valrinor.etc.managers.preferences;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SecurityModule_ProvidePassPhraseFactory implements Factory<byte[]> {
  public final SecurityModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public SecurityModule_ProvidePassPhraseFactory(SecurityModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public byte[] get() {
    return providePassPhrase(module, preferencesProvider.get());
  }

  public static SecurityModule_ProvidePassPhraseFactory create(SecurityModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new SecurityModule_ProvidePassPhraseFactory(module, preferencesProvider);
  }

  public static byte[] providePassPhrase(SecurityModule instance,
      SharedPreferences preferences) {
    // Nothing is cached here, so every get calls the module method again. A null array from the
    // module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePassPhrase(preferences));
  }
}
