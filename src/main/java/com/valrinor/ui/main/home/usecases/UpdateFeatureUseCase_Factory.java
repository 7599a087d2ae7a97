/*
 * Builds UpdateFeatureUseCase objects for Dagger: get() takes a FeaturesDao from the stored
 * provider and passes it to newInstance, which calls the constructor, so each call returns a new
 * use case.
 */
package com.valrinor.ui.main.home.usecases;

import com.valrinor.database.dao.FeaturesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateFeatureUseCase_Factory implements Factory<UpdateFeatureUseCase> {
  public final Provider<FeaturesDao> featuresDaoProvider;

  public UpdateFeatureUseCase_Factory(Provider<FeaturesDao> featuresDaoProvider) {
    this.featuresDaoProvider = featuresDaoProvider;
  }

  @Override
  public UpdateFeatureUseCase get() {
    // The provider is asked again on every call, so whether use cases share one DAO depends on how
    // that provider is bound.
    return newInstance(featuresDaoProvider.get());
  }

  public static UpdateFeatureUseCase_Factory create(Provider<FeaturesDao> featuresDaoProvider) {
    return new UpdateFeatureUseCase_Factory(featuresDaoProvider);
  }

  public static UpdateFeatureUseCase newInstance(FeaturesDao featuresDao) {
    return new UpdateFeatureUseCase(featuresDao);
  }
}
