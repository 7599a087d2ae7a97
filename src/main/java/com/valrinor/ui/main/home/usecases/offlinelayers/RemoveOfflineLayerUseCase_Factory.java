/*
 * Supplies RemoveOfflineLayerUseCase instances via Dagger's Factory: the constructor stores one
 * OfflineLayerDao provider, and each get() resolves it and passes the DAO to newInstance, which
 * constructs a new use case every time.
 */
package com.valrinor.ui.main.home.usecases.offlinelayers;

import com.valrinor.database.dao.OfflineLayerDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveOfflineLayerUseCase_Factory implements Factory<RemoveOfflineLayerUseCase> {
  public final Provider<OfflineLayerDao> offlineLayerDaoProvider;

  public RemoveOfflineLayerUseCase_Factory(Provider<OfflineLayerDao> offlineLayerDaoProvider) {
    this.offlineLayerDaoProvider = offlineLayerDaoProvider;
  }

  @Override
  public RemoveOfflineLayerUseCase get() {
    return newInstance(offlineLayerDaoProvider.get());
  }

  public static RemoveOfflineLayerUseCase_Factory create(
      Provider<OfflineLayerDao> offlineLayerDaoProvider) {
    return new RemoveOfflineLayerUseCase_Factory(offlineLayerDaoProvider);
  }

  // Takes a ready DAO, so code that already holds one can build the use case without any provider;
  // the argument is passed on unchecked.
  public static RemoveOfflineLayerUseCase newInstance(OfflineLayerDao offlineLayerDao) {
    return new RemoveOfflineLayerUseCase(offlineLayerDao);
  }
}
