/*
 * Exposes AppDatabaseModule.provideSecuredDataBase to Dagger as a Factory of SecuredDataBase. It
 * holds one provider for a Context and one for a byte array key. get() resolves both and hands
 * them to the module method, whose result must not be null.
 */
package com.valrinor.database;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideSecuredDataBaseFactory implements Factory<SecuredDataBase> {
  public final AppDatabaseModule module;

  public final Provider<Context> contextProvider;

  /**
   * Resolved on every get() together with the Context, and this class neither copies nor inspects
   * the bytes.
   */
  public final Provider<byte[]> keyProvider;

  public AppDatabaseModule_ProvideSecuredDataBaseFactory(AppDatabaseModule module,
      Provider<Context> contextProvider, Provider<byte[]> keyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public SecuredDataBase get() {
    // The Context is resolved before the key, matching the parameter order of
    // provideSecuredDataBase.
    return provideSecuredDataBase(module, contextProvider.get(), keyProvider.get());
  }

  public static AppDatabaseModule_ProvideSecuredDataBaseFactory create(AppDatabaseModule module,
      Provider<Context> contextProvider, Provider<byte[]> keyProvider) {
    return new AppDatabaseModule_ProvideSecuredDataBaseFactory(module, contextProvider, keyProvider);
  }

  public static SecuredDataBase provideSecuredDataBase(AppDatabaseModule instance, Context context,
      byte[] key) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecuredDataBase(context, key));
  }
}
