/*
 * Builds UpdateOfflineMapBackendUseCase objects through Dagger's Factory contract. Providers for
 * MapsAPI and Context are stored at construction. get() resolves them, MapsAPI before Context, and
 * forwards both to newInstance, which invokes the use case constructor with those arguments.
 */
package com.valrinor.api.usecases.offlinemaps;

import android.content.Context;

import com.valrinor.api.endpoints.MapsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateOfflineMapBackendUseCase_Factory implements Factory<UpdateOfflineMapBackendUseCase> {
  public final Provider<MapsAPI> mapsApiProvider;

  public final Provider<Context> contextProvider;

  public UpdateOfflineMapBackendUseCase_Factory(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    this.mapsApiProvider = mapsApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateOfflineMapBackendUseCase get() {
    // Dependencies are obtained lazily at this point, and each call constructs a new use case
    // rather than reusing an earlier one.
    return newInstance(mapsApiProvider.get(), contextProvider.get());
  }

  public static UpdateOfflineMapBackendUseCase_Factory create(Provider<MapsAPI> mapsApiProvider,
      Provider<Context> contextProvider) {
    return new UpdateOfflineMapBackendUseCase_Factory(mapsApiProvider, contextProvider);
  }

  // This allows building the use case from ready instances. Any change to the constructor's
  // parameters must be matched here and in get().
  public static UpdateOfflineMapBackendUseCase newInstance(MapsAPI mapsApi, Context context) {
    return new UpdateOfflineMapBackendUseCase(mapsApi, context);
  }
}
