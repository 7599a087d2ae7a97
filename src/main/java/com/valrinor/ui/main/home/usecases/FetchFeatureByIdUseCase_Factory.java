/*
 * Dagger factory that builds FetchFeatureByIdUseCase around a FeaturesDao, fetching the DAO from
 * its provider each time get() is called.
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
public final class FetchFeatureByIdUseCase_Factory implements Factory<FetchFeatureByIdUseCase> {
  public final Provider<FeaturesDao> featuresDaoProvider;

  public FetchFeatureByIdUseCase_Factory(Provider<FeaturesDao> featuresDaoProvider) {
    this.featuresDaoProvider = featuresDaoProvider;
  }

  @Override
  public FetchFeatureByIdUseCase get() {
    // Returns a new use case on every call. The DAO's lifetime is decided by the provider, not by
    // this factory.
    return newInstance(featuresDaoProvider.get());
  }

  public static FetchFeatureByIdUseCase_Factory create(Provider<FeaturesDao> featuresDaoProvider) {
    return new FetchFeatureByIdUseCase_Factory(featuresDaoProvider);
  }

  public static FetchFeatureByIdUseCase newInstance(FeaturesDao featuresDao) {
    return new FetchFeatureByIdUseCase(featuresDao);
  }
}
