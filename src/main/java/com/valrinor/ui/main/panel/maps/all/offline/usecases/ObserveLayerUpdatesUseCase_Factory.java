/*
 * Produces ObserveLayerUpdatesUseCase objects whose only dependency is OfflineLayerDao. create
 * keeps the DAO Provider, and every get() resolves it and builds a new use case through
 * newInstance.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases;

import com.valrinor.database.dao.OfflineLayerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ObserveLayerUpdatesUseCase_Factory implements Factory<ObserveLayerUpdatesUseCase> {
  /**
   * Resolved per get(), so which DAO object a use case receives follows the DAO's binding.
   */
  public final Provider<OfflineLayerDao> offlineLayerDaoProvider;

  public ObserveLayerUpdatesUseCase_Factory(Provider<OfflineLayerDao> offlineLayerDaoProvider) {
    this.offlineLayerDaoProvider = offlineLayerDaoProvider;
  }

  @Override
  public ObserveLayerUpdatesUseCase get() {
    return newInstance(offlineLayerDaoProvider.get());
  }

  public static ObserveLayerUpdatesUseCase_Factory create(
      Provider<OfflineLayerDao> offlineLayerDaoProvider) {
    return new ObserveLayerUpdatesUseCase_Factory(offlineLayerDaoProvider);
  }

  /**
   * Constructs the use case directly when an OfflineLayerDao is already available.
   */
  public static ObserveLayerUpdatesUseCase newInstance(OfflineLayerDao offlineLayerDao) {
    return new ObserveLayerUpdatesUseCase(offlineLayerDao);
  }
}
