/*
 * Supplies LinkPhotoToFeatureUseCase objects to dependency injection from a single
 * FeaturePhotoLinkDao provider. The provider is stored when the factory is built, directly or
 * through create. Every get call resolves it and hands the DAO to newInstance, which constructs
 * the use case.
 */
package com.valrinor.ui.main.home.usecases.photos;

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LinkPhotoToFeatureUseCase_Factory implements Factory<LinkPhotoToFeatureUseCase> {
  public final Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider;

  public LinkPhotoToFeatureUseCase_Factory(
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider) {
    this.featurePhotoLinkDaoProvider = featurePhotoLinkDaoProvider;
  }

  @Override
  public LinkPhotoToFeatureUseCase get() {
    // Nothing is cached, so successive calls return distinct use case objects.
    return newInstance(featurePhotoLinkDaoProvider.get());
  }

  public static LinkPhotoToFeatureUseCase_Factory create(
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider) {
    return new LinkPhotoToFeatureUseCase_Factory(featurePhotoLinkDaoProvider);
  }

  /**
   * Builds the use case from a ready link DAO, bypassing the provider.
   */
  public static LinkPhotoToFeatureUseCase newInstance(FeaturePhotoLinkDao featurePhotoLinkDao) {
    return new LinkPhotoToFeatureUseCase(featurePhotoLinkDao);
  }
}
