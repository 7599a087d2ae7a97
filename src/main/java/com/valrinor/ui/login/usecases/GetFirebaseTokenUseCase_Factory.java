/*
 * Creates GetFirebaseTokenUseCase objects, which need no dependencies, through a single shared
 * factory object.
 */
package com.valrinor.ui.login.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetFirebaseTokenUseCase_Factory implements Factory<GetFirebaseTokenUseCase> {
  @Override
  public GetFirebaseTokenUseCase get() {
    return newInstance();
  }

  public static GetFirebaseTokenUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static GetFirebaseTokenUseCase newInstance() {
    return new GetFirebaseTokenUseCase();
  }

  /**
   * Holds the one factory object; as a nested class it is initialized on its first use, and create
   * returns that same instance every time.
   */
  public static final class InstanceHolder {
    public static final GetFirebaseTokenUseCase_Factory INSTANCE = new GetFirebaseTokenUseCase_Factory();

    public static GetFirebaseTokenUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
