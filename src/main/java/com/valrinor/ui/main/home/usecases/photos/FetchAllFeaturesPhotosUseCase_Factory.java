/*
 * Supplies FetchAllFeaturesPhotosUseCase objects to dependency injection from two stored
 * providers, one yielding a PhotosDao and one a UserPreferencesRepository. The providers are fixed
 * at construction, reached directly or through create. Each get call asks both providers for a
 * value and passes the pair to newInstance, which runs the use case constructor.
 */
package com.valrinor.ui.main.home.usecases.photos;

import com.valrinor.database.dao.photo.PhotosDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchAllFeaturesPhotosUseCase_Factory implements Factory<FetchAllFeaturesPhotosUseCase> {
  public final Provider<PhotosDao> photosDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchAllFeaturesPhotosUseCase_Factory(Provider<PhotosDao> photosDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.photosDaoProvider = photosDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchAllFeaturesPhotosUseCase get() {
    // Builds a new use case on every call, so any sharing of the DAO or preferences comes only
    // from what the providers return. Java evaluates arguments left to right, so the DAO provider
    // is asked first.
    return newInstance(photosDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchAllFeaturesPhotosUseCase_Factory create(
      Provider<PhotosDao> photosDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchAllFeaturesPhotosUseCase_Factory(photosDaoProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Needs no providers, so callers that already hold both dependencies can build the use case
   * directly.
   */
  public static FetchAllFeaturesPhotosUseCase newInstance(PhotosDao photosDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new FetchAllFeaturesPhotosUseCase(photosDao, userPreferencesRepository);
  }
}
