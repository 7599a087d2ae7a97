/*
 * Builds NewOfflineMapViewModel instances for Dagger from four use-case providers. get asks each
 * provider for a value in a fixed order and passes the values to newInstance, which calls the
 * constructor. create only wraps the providers, and each get call produces a new view model.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create;

import com.valrinor.api.usecases.offlinemaps.PrepareMapBackendUseCase;
import com.valrinor.api.usecases.offlinemaps.SaveOfflineMapBackendUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase;
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewOfflineMapViewModel_Factory implements Factory<NewOfflineMapViewModel> {
  /**
   * Providers are kept instead of values, so each get fetches dependencies for the new view model
   * at that moment.
   */
  public final Provider<PrepareMapBackendUseCase> prepareMapBackendUseCaseProvider;

  public final Provider<SaveOfflineMapBackendUseCase> saveOfflineMapBackendUseCaseProvider;

  public final Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider;

  public final Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider;

  public NewOfflineMapViewModel_Factory(
      Provider<PrepareMapBackendUseCase> prepareMapBackendUseCaseProvider,
      Provider<SaveOfflineMapBackendUseCase> saveOfflineMapBackendUseCaseProvider,
      Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider,
      Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider) {
    this.prepareMapBackendUseCaseProvider = prepareMapBackendUseCaseProvider;
    this.saveOfflineMapBackendUseCaseProvider = saveOfflineMapBackendUseCaseProvider;
    this.fetchOfflineMapByIdUseCaseProvider = fetchOfflineMapByIdUseCaseProvider;
    this.updateOfflineMapUseCaseProvider = updateOfflineMapUseCaseProvider;
  }

  @Override
  public NewOfflineMapViewModel get() {
    // Arguments are fetched left to right: prepare, save, fetch by id, then update. This matches
    // the parameter order newInstance passes to the constructor.
    return newInstance(prepareMapBackendUseCaseProvider.get(), saveOfflineMapBackendUseCaseProvider.get(), fetchOfflineMapByIdUseCaseProvider.get(), updateOfflineMapUseCaseProvider.get());
  }

  public static NewOfflineMapViewModel_Factory create(
      Provider<PrepareMapBackendUseCase> prepareMapBackendUseCaseProvider,
      Provider<SaveOfflineMapBackendUseCase> saveOfflineMapBackendUseCaseProvider,
      Provider<FetchOfflineMapByIdUseCase> fetchOfflineMapByIdUseCaseProvider,
      Provider<UpdateOfflineMapUseCase> updateOfflineMapUseCaseProvider) {
    return new NewOfflineMapViewModel_Factory(prepareMapBackendUseCaseProvider, saveOfflineMapBackendUseCaseProvider, fetchOfflineMapByIdUseCaseProvider, updateOfflineMapUseCaseProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build the view model without a
   * factory instance. The argument order must match the NewOfflineMapViewModel constructor.
   */
  public static NewOfflineMapViewModel newInstance(PrepareMapBackendUseCase pmbuc,
      SaveOfflineMapBackendUseCase sombuc, FetchOfflineMapByIdUseCase fombiuc,
      UpdateOfflineMapUseCase uomuc) {
    return new NewOfflineMapViewModel(pmbuc, sombuc, fombiuc, uomuc);
  }
}
