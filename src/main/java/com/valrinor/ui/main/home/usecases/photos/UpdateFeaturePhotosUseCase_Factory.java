/*
 * Supplies UpdateFeaturePhotosUseCase objects by resolving a single stored PhotosDao provider on
 * each get call and passing the DAO through newInstance to the use case constructor.
 */
package com.valrinor.ui.main.home.usecases.photos;

import com.valrinor.database.dao.photo.PhotosDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateFeaturePhotosUseCase_Factory implements Factory<UpdateFeaturePhotosUseCase> {
  public final Provider<PhotosDao> photosDaoProvider;

  public UpdateFeaturePhotosUseCase_Factory(Provider<PhotosDao> photosDaoProvider) {
    this.photosDaoProvider = photosDaoProvider;
  }

  @Override
  public UpdateFeaturePhotosUseCase get() {
    // Builds a fresh use case per call; sharing of the DAO, if any, comes from the provider.
    return newInstance(photosDaoProvider.get());
  }

  public static UpdateFeaturePhotosUseCase_Factory create(Provider<PhotosDao> photosDaoProvider) {
    return new UpdateFeaturePhotosUseCase_Factory(photosDaoProvider);
  }

  /**
   * Lets callers holding a DAO build the use case without a provider.
   */
  public static UpdateFeaturePhotosUseCase newInstance(PhotosDao photosDao) {
    return new UpdateFeaturePhotosUseCase(photosDao);
  }
}
