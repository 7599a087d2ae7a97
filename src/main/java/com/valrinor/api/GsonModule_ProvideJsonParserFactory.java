/*
 * Supplies JsonParser to the dependency graph by delegating to GsonModule.provideJsonParser. Each
 * get call runs the module method again, and the static provideJsonParser does the same work
 * without a factory instance.
 */
package com.valrinor.api;

import com.google.gson.JsonParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GsonModule_ProvideJsonParserFactory implements Factory<JsonParser> {
  public final GsonModule module;

  public GsonModule_ProvideJsonParserFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public JsonParser get() {
    return provideJsonParser(module);
  }

  public static GsonModule_ProvideJsonParserFactory create(GsonModule module) {
    return new GsonModule_ProvideJsonParserFactory(module);
  }

  public static JsonParser provideJsonParser(GsonModule instance) {
    // A null parser from the module method becomes a NullPointerException here instead of being
    // handed on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonParser());
  }
}
