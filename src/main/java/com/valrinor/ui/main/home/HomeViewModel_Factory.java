/*
 * Dagger factory for HomeViewModel, whose only dependency is a GetMapUseCase. get() takes one from
 * the stored provider and passes it to newInstance, which calls the constructor. create() wraps a
 * provider in a new factory.
 */
package com.valrinor.ui.main.home;

import com.valrinor.ui.main.panel.maps.all.usecases.GetMapUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<GetMapUseCase> getMapUseCaseProvider;

  public HomeViewModel_Factory(Provider<GetMapUseCase> getMapUseCaseProvider) {
    this.getMapUseCaseProvider = getMapUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // The provider is asked on every call, so each new HomeViewModel gets whatever use case
    // instance the binding supplies.
    return newInstance(getMapUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<GetMapUseCase> getMapUseCaseProvider) {
    return new HomeViewModel_Factory(getMapUseCaseProvider);
  }

  public static HomeViewModel newInstance(GetMapUseCase getMapUseCase) {
    return new HomeViewModel(getMapUseCase);
  }
}
