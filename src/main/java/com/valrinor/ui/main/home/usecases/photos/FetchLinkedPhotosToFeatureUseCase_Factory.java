/*
 * Supplies FetchLinkedPhotosToFeatureUseCase objects to dependency injection, drawing a
 * FeaturePhotoLinkDao and a UserPreferencesRepository from two providers. Both providers are fixed
 * when the factory is built, either by the constructor or by create. On each get call both
 * providers are asked for a value in argument order, and newInstance passes the two values to the
 * use case constructor.
 */
package com.valrinor.ui.main.home.usecases.photos;

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchLinkedPhotosToFeatureUseCase_Factory implements Factory<FetchLinkedPhotosToFeatureUseCase> {
  public final Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public FetchLinkedPhotosToFeatureUseCase_Factory(
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.featurePhotoLinkDaoProvider = featurePhotoLinkDaoProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public FetchLinkedPhotosToFeatureUseCase get() {
    // Returns a new use case on every call; whether the link DAO and preferences objects are
    // shared depends only on the providers. The link DAO provider is resolved first.
    return newInstance(featurePhotoLinkDaoProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static FetchLinkedPhotosToFeatureUseCase_Factory create(
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new FetchLinkedPhotosToFeatureUseCase_Factory(featurePhotoLinkDaoProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Static path that skips the providers, taking the link DAO and preferences repository as ready
   * values in the same order the constructor expects.
   */
  public static FetchLinkedPhotosToFeatureUseCase newInstance(
      FeaturePhotoLinkDao featurePhotoLinkDao, UserPreferencesRepository userPreferencesRepository) {
    return new FetchLinkedPhotosToFeatureUseCase(featurePhotoLinkDao, userPreferencesRepository);
  }
}
