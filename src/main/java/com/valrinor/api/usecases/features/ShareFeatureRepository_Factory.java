/*
 * Creates ShareFeatureRepository objects for Dagger. The factory keeps a MapsAPI provider. Each
 * get() obtains a MapsAPI from it and passes it to newInstance, which calls the repository
 * constructor, so each request yields a separate repository object.
 */
package com.valrinor.api.usecases.features;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareFeatureRepository_Factory implements Factory<ShareFeatureRepository> {
  public final Provider<MapsAPI> mapsApiProvider;

  public ShareFeatureRepository_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public ShareFeatureRepository get() {
    return newInstance(mapsApiProvider.get());
  }

  // This is a static wrapper around the constructor and adds no behaviour of its own.
  public static ShareFeatureRepository_Factory create(Provider<MapsAPI> mapsApiProvider) {
    return new ShareFeatureRepository_Factory(mapsApiProvider);
  }

  public static ShareFeatureRepository newInstance(MapsAPI mapsApi) {
    return new ShareFeatureRepository(mapsApi);
  }
}
