/*
 * Dagger factory for RemoveFilesUseCase, which is built with no dependencies. get() and
 * newInstance() each call its no-argument constructor, so every get() returns a new object.
 * create() hands back the single factory kept in InstanceHolder.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RemoveFilesUseCase_Factory implements Factory<RemoveFilesUseCase> {
  @Override
  public RemoveFilesUseCase get() {
    return newInstance();
  }

  public static RemoveFilesUseCase_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RemoveFilesUseCase newInstance() {
    return new RemoveFilesUseCase();
  }

  public static final class InstanceHolder {
    public static final RemoveFilesUseCase_Factory INSTANCE = new RemoveFilesUseCase_Factory();

    public static RemoveFilesUseCase_Factory getInstance() {
      return INSTANCE;
    }
  }
}
