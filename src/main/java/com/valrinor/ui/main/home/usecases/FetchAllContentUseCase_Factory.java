/*
 * Dagger factory for FetchAllContentUseCase. Its only dependency is a FeatureSourceFactory,
 * obtained from the held provider on each get() and passed to newInstance.
 */
package com.valrinor.ui.main.home.usecases;

import com.valrinor.ui.main.panel.content.sections.content.sort.factory.FeatureSourceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchAllContentUseCase_Factory implements Factory<FetchAllContentUseCase> {
  public final Provider<FeatureSourceFactory> featureSourceFactoryProvider;

  public FetchAllContentUseCase_Factory(
      Provider<FeatureSourceFactory> featureSourceFactoryProvider) {
    this.featureSourceFactoryProvider = featureSourceFactoryProvider;
  }

  @Override
  public FetchAllContentUseCase get() {
    // The source factory is fetched at call time rather than when the factory is constructed, and
    // a new use case is built on every call.
    return newInstance(featureSourceFactoryProvider.get());
  }

  public static FetchAllContentUseCase_Factory create(
      Provider<FeatureSourceFactory> featureSourceFactoryProvider) {
    return new FetchAllContentUseCase_Factory(featureSourceFactoryProvider);
  }

  public static FetchAllContentUseCase newInstance(FeatureSourceFactory featureSourceFactory) {
    return new FetchAllContentUseCase(featureSourceFactory);
  }
}
