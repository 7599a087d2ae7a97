/*
 * Supplies FetchAllFeaturesPhotosWithoutServerIdUseCase objects to dependency injection from a
 * PhotosDao provider and a UserPreferencesRepository provider. The providers are kept in final
 * fields set once by the constructor or by create. Every get call resolves both providers and
 * hands the results to newInstance, which constructs the use case.
 */
package com.valrinor.ui.main.home.usecases.photos;

import com.valrinor.database.dao.photo.PhotosDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchAllFeaturesPhotosWithoutServerIdUseCase_Factory implements Factory<FetchAllFeaturesPhotosWithoutServerIdUseCase> {
  public final Provider<PhotosDao> photosDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllFeaturesPhotosWithoutServerIdUseCase_Factory(
      Provider<PhotosDao> photosDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.photosDaoProvider = photosDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllFeaturesPhotosWithoutServerIdUseCase get() {
    // No instance is cached here, so two calls give two distinct use cases. The DAO provider is
    // resolved before the preferences provider because arguments are evaluated left to right.
    return newInstance(photosDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllFeaturesPhotosWithoutServerIdUseCase_Factory create(
      Provider<PhotosDao> photosDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchAllFeaturesPhotosWithoutServerIdUseCase_Factory(photosDaoProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Static and provider-free, so the use case can be built from plain dependencies, for example in
   * tests.
   */
  public static FetchAllFeaturesPhotosWithoutServerIdUseCase newInstance(PhotosDao photosDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllFeaturesPhotosWithoutServerIdUseCase(photosDao, userPreferencesRepository);
  }
}
