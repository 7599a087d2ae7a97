/*
 * Supplies FindPhotoByIdUseCase objects by resolving one stored PhotosDao provider on each get
 * call and passing the DAO to newInstance.
 */
package com.valrinor.ui.main.home.usecases.photos;

import com.valrinor.database.dao.photo.PhotosDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FindPhotoByIdUseCase_Factory implements Factory<FindPhotoByIdUseCase> {
  public final Provider<PhotosDao> photosDaoProvider;

  public FindPhotoByIdUseCase_Factory(Provider<PhotosDao> photosDaoProvider) {
    this.photosDaoProvider = photosDaoProvider;
  }

  @Override
  public FindPhotoByIdUseCase get() {
    // Each call yields a fresh use case, while any sharing of the DAO comes from the provider.
    return newInstance(photosDaoProvider.get());
  }

  public static FindPhotoByIdUseCase_Factory create(Provider<PhotosDao> photosDaoProvider) {
    return new FindPhotoByIdUseCase_Factory(photosDaoProvider);
  }

  public static FindPhotoByIdUseCase newInstance(PhotosDao photosDao) {
    return new FindPhotoByIdUseCase(photosDao);
  }
}
