/*
 * Builds SyncFeaturesByTypeUseCase instances for Dagger's object graph from two providers, one for
 * SaveFeatureUseCase and one for UpdateFeatureUseCase. The providers are stored unresolved at
 * construction. Each get() call resolves both and passes them to newInstance, which calls the use
 * case constructor. create is a static shortcut to the constructor.
 */
package com.valrinor.ui.main.sync.usecases.features;

import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncFeaturesByTypeUseCase_Factory implements Factory<SyncFeaturesByTypeUseCase> {
  public final Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider;

  public final Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider;

  public SyncFeaturesByTypeUseCase_Factory(
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider) {
    this.saveFeatureUseCaseProvider = saveFeatureUseCaseProvider;
    this.updateFeatureUseCaseProvider = updateFeatureUseCaseProvider;
  }

  @Override
  public SyncFeaturesByTypeUseCase get() {
    // Resolves the save provider before the update provider, matching the constructor's parameter
    // order. Whether each call yields fresh dependencies depends on how those providers are bound.
    return newInstance(saveFeatureUseCaseProvider.get(), updateFeatureUseCaseProvider.get());
  }

  public static SyncFeaturesByTypeUseCase_Factory create(
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider) {
    return new SyncFeaturesByTypeUseCase_Factory(saveFeatureUseCaseProvider, updateFeatureUseCaseProvider);
  }

  public static SyncFeaturesByTypeUseCase newInstance(SaveFeatureUseCase saveFeatureUseCase,
      UpdateFeatureUseCase updateFeatureUseCase) {
    return new SyncFeaturesByTypeUseCase(saveFeatureUseCase, updateFeatureUseCase);
  }
}
