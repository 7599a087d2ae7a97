/*
 * Builds RemoveFeaturePhotoUseCase for Dagger from a PhotosDao and a FeaturePhotoLinkDao. get()
 * resolves both from their providers and passes them to newInstance for construction.
 */
package com.valrinor.ui.main.home.usecases;

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao;
import com.valrinor.database.dao.photo.PhotosDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveFeaturePhotoUseCase_Factory implements Factory<RemoveFeaturePhotoUseCase> {
  // Both DAOs are kept as providers, so they are obtained only when a use case is built.
  public final Provider<PhotosDao> photosDaoProvider;

  public final Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider;

  public RemoveFeaturePhotoUseCase_Factory(Provider<PhotosDao> photosDaoProvider,
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider) {
    this.photosDaoProvider = photosDaoProvider;
    this.featurePhotoLinkDaoProvider = featurePhotoLinkDaoProvider;
  }

  @Override
  public RemoveFeaturePhotoUseCase get() {
    // The photos DAO comes first and the link DAO second, the constructor's positional order. A
    // new use case is returned each time.
    return newInstance(photosDaoProvider.get(), featurePhotoLinkDaoProvider.get());
  }

  public static RemoveFeaturePhotoUseCase_Factory create(Provider<PhotosDao> photosDaoProvider,
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider) {
    return new RemoveFeaturePhotoUseCase_Factory(photosDaoProvider, featurePhotoLinkDaoProvider);
  }

  // Allows construction from DAOs the caller already holds, with no checks added.
  public static RemoveFeaturePhotoUseCase newInstance(PhotosDao photosDao,
      FeaturePhotoLinkDao featurePhotoLinkDao) {
    return new RemoveFeaturePhotoUseCase(photosDao, featurePhotoLinkDao);
  }
}
