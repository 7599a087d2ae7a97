/*
 * Supplies FindPhotoLinkExistenceUseCase objects to dependency injection from one stored
 * FeaturePhotoLinkDao provider. The provider is set once, by the constructor or by create, and
 * each get call resolves it and passes the DAO through newInstance to the use case constructor.
 */
package com.valrinor.ui.main.home.usecases.photos;

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FindPhotoLinkExistenceUseCase_Factory implements Factory<FindPhotoLinkExistenceUseCase> {
  public final Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider;

  public FindPhotoLinkExistenceUseCase_Factory(
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider) {
    this.featurePhotoLinkDaoProvider = featurePhotoLinkDaoProvider;
  }

  @Override
  public FindPhotoLinkExistenceUseCase get() {
    // Constructs a new use case per call; reuse of the link DAO depends solely on what the
    // provider returns.
    return newInstance(featurePhotoLinkDaoProvider.get());
  }

  public static FindPhotoLinkExistenceUseCase_Factory create(
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider) {
    return new FindPhotoLinkExistenceUseCase_Factory(featurePhotoLinkDaoProvider);
  }

  /**
   * Static, so the use case can be made from an existing link DAO without wrapping it in a
   * Provider.
   */
  public static FindPhotoLinkExistenceUseCase newInstance(
      FeaturePhotoLinkDao featurePhotoLinkDao) {
    return new FindPhotoLinkExistenceUseCase(featurePhotoLinkDao);
  }
}
