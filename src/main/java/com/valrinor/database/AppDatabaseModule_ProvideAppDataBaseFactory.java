/*
 * Exposes AppDatabaseModule.provideAppDataBase to Dagger as a Factory of AppDatabase. get()
 * resolves a Context from the stored provider, calls the module method with it, and rejects a null
 * result. This class does no caching of its own, so any reuse of one database comes from the
 * module or from outside.
 */
package com.valrinor.database;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideAppDataBaseFactory implements Factory<AppDatabase> {
  public final AppDatabaseModule module;

  public final Provider<Context> contextProvider;

  public AppDatabaseModule_ProvideAppDataBaseFactory(AppDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDataBase(module, contextProvider.get());
  }

  public static AppDatabaseModule_ProvideAppDataBaseFactory create(AppDatabaseModule module,
      Provider<Context> contextProvider) {
    return new AppDatabaseModule_ProvideAppDataBaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDataBase(AppDatabaseModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataBase(context));
  }
}
