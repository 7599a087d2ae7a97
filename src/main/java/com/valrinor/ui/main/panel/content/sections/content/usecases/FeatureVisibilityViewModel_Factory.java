/*
 * Builds FeatureVisibilityViewModel from an UpdateFeatureUseCase provider. get() queries the
 * provider on each call and constructs a new view model. create() only stores the provider, while
 * newInstance() takes a use case that is already resolved.
 */
package com.valrinor.ui.main.panel.content.sections.content.usecases;

import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureVisibilityViewModel_Factory implements Factory<FeatureVisibilityViewModel> {
  public final Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider;

  public FeatureVisibilityViewModel_Factory(
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider) {
    this.updateFeatureUseCaseProvider = updateFeatureUseCaseProvider;
  }

  @Override
  public FeatureVisibilityViewModel get() {
    // The use case is resolved when each view model is built, not when the factory is created.
    return newInstance(updateFeatureUseCaseProvider.get());
  }

  public static FeatureVisibilityViewModel_Factory create(
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider) {
    return new FeatureVisibilityViewModel_Factory(updateFeatureUseCaseProvider);
  }

  public static FeatureVisibilityViewModel newInstance(UpdateFeatureUseCase updateFeatureUseCase) {
    return new FeatureVisibilityViewModel(updateFeatureUseCase);
  }
}
