/*
 * Supplies ReconcileBackendUseCase objects built around a MapsAPI endpoint. get resolves the
 * MapsAPI provider and passes the endpoint to newInstance, so each call returns a new use case,
 * while create and the constructor only store the provider.
 */
package com.valrinor.api.usecases;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReconcileBackendUseCase_Factory implements Factory<ReconcileBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public ReconcileBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider) {
    this.mapsApiProvider = mapsApiProvider;
  }

  @Override
  public ReconcileBackendUseCase get() {
    return newInstance(mapsApiProvider.get());
  }

  public static ReconcileBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider) {
    return new ReconcileBackendUseCase_Factory(mapsApiProvider);
  }

  /**
   * Constructs the use case from an already resolved MapsAPI.
   */
  public static ReconcileBackendUseCase newInstance(MapsAPI mapsAPI) {
    return new ReconcileBackendUseCase(mapsAPI);
  }
}
