/*
 * Produces ObserveMapUpdatesUseCase objects backed by OfflineMapDao. create keeps the DAO
 * Provider, and each get() resolves it and builds a new use case through newInstance, matching the
 * layer-updates factory.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import com.valrinor.database.dao.OfflineMapDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ObserveMapUpdatesUseCase_Factory implements Factory<ObserveMapUpdatesUseCase> {
  /**
   * Read only when get() runs, never in the constructor.
   */
  public final Provider<OfflineMapDao> offlineMapDaoProvider;

  public ObserveMapUpdatesUseCase_Factory(Provider<OfflineMapDao> offlineMapDaoProvider) {
    this.offlineMapDaoProvider = offlineMapDaoProvider;
  }

  @Override
  public ObserveMapUpdatesUseCase get() {
    return newInstance(offlineMapDaoProvider.get());
  }

  public static ObserveMapUpdatesUseCase_Factory create(
      Provider<OfflineMapDao> offlineMapDaoProvider) {
    return new ObserveMapUpdatesUseCase_Factory(offlineMapDaoProvider);
  }

  /**
   * Builds the use case from a DAO the caller already holds.
   */
  public static ObserveMapUpdatesUseCase newInstance(OfflineMapDao offlineMapDao) {
    return new ObserveMapUpdatesUseCase(offlineMapDao);
  }
}
