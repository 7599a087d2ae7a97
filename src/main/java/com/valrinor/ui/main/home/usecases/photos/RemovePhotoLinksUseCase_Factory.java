/*
 * Supplies RemovePhotoLinksUseCase objects to dependency injection from one stored
 * FeaturePhotoLinkDao provider. The provider is fixed at construction, either directly or through
 * create, and each get call resolves it, then passes the DAO through newInstance to the use case
 * constructor.
 */
package com.valrinor.ui.main.home.usecases.photos;

import com.valrinor.database.dao.photo.FeaturePhotoLinkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemovePhotoLinksUseCase_Factory implements Factory<RemovePhotoLinksUseCase> {
  public final Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider;

  public RemovePhotoLinksUseCase_Factory(
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider) {
    this.featurePhotoLinkDaoProvider = featurePhotoLinkDaoProvider;
  }

  @Override
  public RemovePhotoLinksUseCase get() {
    // Produces a new use case on every call; the DAO it holds is whatever the provider returns at
    // that moment.
    return newInstance(featurePhotoLinkDaoProvider.get());
  }

  public static RemovePhotoLinksUseCase_Factory create(
      Provider<FeaturePhotoLinkDao> featurePhotoLinkDaoProvider) {
    return new RemovePhotoLinksUseCase_Factory(featurePhotoLinkDaoProvider);
  }

  /**
   * Static route for callers that already hold a link DAO and need no provider.
   */
  public static RemovePhotoLinksUseCase newInstance(FeaturePhotoLinkDao featurePhotoLinkDao) {
    return new RemovePhotoLinksUseCase(featurePhotoLinkDao);
  }
}
