/*
 * Provides GetOverrideOfflineParamsUseCase objects without dependencies. Every create() call
 * returns the same factory from InstanceHolder, yet each get() or newInstance call constructs a
 * new use case.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetOverrideOfflineParamsUseCase_Factory implements Factory<GetOverrideOfflineParamsUseCase> {
  @Override
  public GetOverrideOfflineParamsUseCase get() {
    return newInstance();
  }

  public static GetOverrideOfflineParamsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetOverrideOfflineParamsUseCase newInstance() {
    return new GetOverrideOfflineParamsUseCase();
  }

  /**
   * Keeping INSTANCE in a nested class defers its creation until create() first runs, and the JVM
   * guarantees a single initialization.
   */
  public static final class InstanceHolder {
    public static final GetOverrideOfflineParamsUseCase_Factory INSTANCE = new GetOverrideOfflineParamsUseCase_Factory();

    public static GetOverrideOfflineParamsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
