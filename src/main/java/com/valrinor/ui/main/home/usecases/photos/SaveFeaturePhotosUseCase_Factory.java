/*
 * Supplies SaveFeaturePhotosUseCase objects to dependency injection from a PhotosDao provider and
 * a UserPreferencesRepository provider. The providers are stored in final fields by the
 * constructor or by create. Each get call resolves both and passes them to newInstance, which
 * calls the use case constructor with the DAO first and the preferences second.
 */
package com.valrinor.ui.main.home.usecases.photos;

import com.valrinor.database.dao.photo.PhotosDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveFeaturePhotosUseCase_Factory implements Factory<SaveFeaturePhotosUseCase> {
  public final Provider<PhotosDao> photosDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public SaveFeaturePhotosUseCase_Factory(Provider<PhotosDao> photosDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.photosDaoProvider = photosDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public SaveFeaturePhotosUseCase get() {
    // A new use case results from every call, so no state carries between them through this
    // factory. The DAO provider is queried before the preferences provider.
    return newInstance(photosDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static SaveFeaturePhotosUseCase_Factory create(Provider<PhotosDao> photosDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new SaveFeaturePhotosUseCase_Factory(photosDaoProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Static and provider-free, letting callers build the use case straight from its two
   * dependencies.
   */
  public static SaveFeaturePhotosUseCase newInstance(PhotosDao photosDao,
      UserPreferencesRepository userPreferencesRepository) {
    return new SaveFeaturePhotosUseCase(photosDao, userPreferencesRepository);
  }
}
