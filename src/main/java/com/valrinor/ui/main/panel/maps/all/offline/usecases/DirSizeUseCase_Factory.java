/*
 * Supplies DirSizeUseCase objects built from a Context. create stores the Context Provider, and
 * each get() resolves it and passes it to newInstance to construct a new use case.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DirSizeUseCase_Factory implements Factory<DirSizeUseCase> {
  /**
   * Resolved on every get(), never in the constructor.
   */
  public final Provider<Context> contextProvider;

  public DirSizeUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DirSizeUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static DirSizeUseCase_Factory create(Provider<Context> contextProvider) {
    return new DirSizeUseCase_Factory(contextProvider);
  }

  /**
   * Bypasses the Provider for callers that already have a Context.
   */
  public static DirSizeUseCase newInstance(Context context) {
    return new DirSizeUseCase(context);
  }
}
