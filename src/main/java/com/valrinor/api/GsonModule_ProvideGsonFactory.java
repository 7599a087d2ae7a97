/*
 * Supplies Gson to the dependency graph by delegating to GsonModule.provideGson. Each get call
 * runs that module method again, and the static provideGson lets callers skip the factory object.
 */
package com.valrinor.api;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  public final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(GsonModule instance) {
    // Throws a NullPointerException if the module method returns null, so no null Gson reaches
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
