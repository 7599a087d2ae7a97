/*
 * Provides GetOfflineParamsUseCase objects, which take no constructor arguments. create() returns
 * the single shared factory from InstanceHolder, and each get() makes a new use case.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetOfflineParamsUseCase_Factory implements Factory<GetOfflineParamsUseCase> {
  @Override
  public GetOfflineParamsUseCase get() {
    return newInstance();
  }

  public static GetOfflineParamsUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetOfflineParamsUseCase newInstance() {
    return new GetOfflineParamsUseCase();
  }

  /**
   * Class initialization creates INSTANCE lazily and only once, on the first call to create().
   */
  public static final class InstanceHolder {
    public static final GetOfflineParamsUseCase_Factory INSTANCE = new GetOfflineParamsUseCase_Factory();

    public static GetOfflineParamsUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
