/*
 * Produces FetchOfflineMapsWithLayersByMapIdUseCase objects whose only dependency is
 * OfflineMapDao. create keeps the DAO Provider, and each get() resolves it and builds a new use
 * case through newInstance.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import com.valrinor.database.dao.OfflineMapDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FetchOfflineMapsWithLayersByMapIdUseCase_Factory implements Factory<FetchOfflineMapsWithLayersByMapIdUseCase> {
  /**
   * Resolved on each get(), so the DAO object a use case receives follows the DAO's own binding.
   */
  public final Provider<OfflineMapDao> offlineMapDaoProvider;

  public FetchOfflineMapsWithLayersByMapIdUseCase_Factory(
      Provider<OfflineMapDao> offlineMapDaoProvider) {
    this.offlineMapDaoProvider = offlineMapDaoProvider;
  }

  @Override
  public FetchOfflineMapsWithLayersByMapIdUseCase get() {
    return newInstance(offlineMapDaoProvider.get());
  }

  public static FetchOfflineMapsWithLayersByMapIdUseCase_Factory create(
      Provider<OfflineMapDao> offlineMapDaoProvider) {
    return new FetchOfflineMapsWithLayersByMapIdUseCase_Factory(offlineMapDaoProvider);
  }

  /**
   * Direct constructor path when an OfflineMapDao is already at hand.
   */
  public static FetchOfflineMapsWithLayersByMapIdUseCase newInstance(
      OfflineMapDao offlineMapDao) {
    return new FetchOfflineMapsWithLayersByMapIdUseCase(offlineMapDao);
  }
}
