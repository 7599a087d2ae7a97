/*
 * Supplies UpdateOfflineLayerUseCase instances via Dagger's Factory: one OfflineLayerDao provider
 * is stored, and every get() resolves it and calls newInstance to construct a new use case.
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
public final class UpdateOfflineLayerUseCase_Factory implements Factory<UpdateOfflineLayerUseCase> {
  // Set once in the constructor and never reassigned; the constructor does not check it for null.
  public final Provider<OfflineLayerDao> offlineLayerDaoProvider;

  public UpdateOfflineLayerUseCase_Factory(Provider<OfflineLayerDao> offlineLayerDaoProvider) {
    this.offlineLayerDaoProvider = offlineLayerDaoProvider;
  }

  @Override
  public UpdateOfflineLayerUseCase get() {
    // Resolved per call rather than cached here, so any sharing of the DAO comes from the
    // provider's own binding.
    return newInstance(offlineLayerDaoProvider.get());
  }

  public static UpdateOfflineLayerUseCase_Factory create(
      Provider<OfflineLayerDao> offlineLayerDaoProvider) {
    return new UpdateOfflineLayerUseCase_Factory(offlineLayerDaoProvider);
  }

  public static UpdateOfflineLayerUseCase newInstance(OfflineLayerDao offlineLayerDao) {
    return new UpdateOfflineLayerUseCase(offlineLayerDao);
  }
}
