/*
 * Dagger factory that builds a new CrossHairLocationRepository from a Context obtained on each
 * get() call. newInstance also allows direct construction from a Context the caller already holds.
 */
package com.valrinor.ui.main.home.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrossHairLocationRepository_Factory implements Factory<CrossHairLocationRepository> {
  public final Provider<Context> contextProvider;

  public CrossHairLocationRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrossHairLocationRepository get() {
    // A Context is requested and a new repository is built on every call; nothing is cached.
    return newInstance(contextProvider.get());
  }

  public static CrossHairLocationRepository_Factory create(Provider<Context> contextProvider) {
    return new CrossHairLocationRepository_Factory(contextProvider);
  }

  public static CrossHairLocationRepository newInstance(Context context) {
    return new CrossHairLocationRepository(context);
  }
}
