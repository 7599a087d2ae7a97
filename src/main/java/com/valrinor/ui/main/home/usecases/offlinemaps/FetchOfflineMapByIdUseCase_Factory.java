/*
 * Supplies FetchOfflineMapByIdUseCase instances via Dagger's Factory: the single OfflineMapDao
 * provider is resolved on each get() and passed to newInstance, which builds a new use case every
 * time.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps;

import com.valrinor.database.dao.OfflineMapDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchOfflineMapByIdUseCase_Factory implements Factory<FetchOfflineMapByIdUseCase> {
  public final Provider<OfflineMapDao> offlineMapDaoProvider;

  public FetchOfflineMapByIdUseCase_Factory(Provider<OfflineMapDao> offlineMapDaoProvider) {
    this.offlineMapDaoProvider = offlineMapDaoProvider;
  }

  @Override
  public FetchOfflineMapByIdUseCase get() {
    // Resolution happens here, not in the constructor, so creating the factory does not touch the
    // DAO.
    return newInstance(offlineMapDaoProvider.get());
  }

  public static FetchOfflineMapByIdUseCase_Factory create(
      Provider<OfflineMapDao> offlineMapDaoProvider) {
    return new FetchOfflineMapByIdUseCase_Factory(offlineMapDaoProvider);
  }

  public static FetchOfflineMapByIdUseCase newInstance(OfflineMapDao offlineMapDao) {
    return new FetchOfflineMapByIdUseCase(offlineMapDao);
  }
}
