/*
 * Builds PrepareMapBackendUseCase objects for Dagger. Unlike its neighbours, this factory depends
 * on another use case, PrepareOfflineMapUseCase, rather than an API endpoint. get() resolves that
 * use case from the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.valrinor.api.usecases.offlinemaps;

import com.valrinor.ui.main.panel.maps.all.offline.usecases.PrepareOfflineMapUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrepareMapBackendUseCase_Factory implements Factory<PrepareMapBackendUseCase> {
  public final Provider<PrepareOfflineMapUseCase> prepareOfflineMapUseCaseProvider;

  public PrepareMapBackendUseCase_Factory(
      Provider<PrepareOfflineMapUseCase> prepareOfflineMapUseCaseProvider) {
    this.prepareOfflineMapUseCaseProvider = prepareOfflineMapUseCaseProvider;
  }

  @Override
  public PrepareMapBackendUseCase get() {
    // Resolving the inner use case at request time means its own construction is deferred until a
    // PrepareMapBackendUseCase is needed.
    return newInstance(prepareOfflineMapUseCaseProvider.get());
  }

  public static PrepareMapBackendUseCase_Factory create(
      Provider<PrepareOfflineMapUseCase> prepareOfflineMapUseCaseProvider) {
    return new PrepareMapBackendUseCase_Factory(prepareOfflineMapUseCaseProvider);
  }

  // Callers holding a PrepareOfflineMapUseCase can build the outer use case directly, without a
  // provider.
  public static PrepareMapBackendUseCase newInstance(
      PrepareOfflineMapUseCase prepareOfflineMapUseCase) {
    return new PrepareMapBackendUseCase(prepareOfflineMapUseCase);
  }
}
