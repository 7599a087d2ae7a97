/*
 * Builds RecordTrackLocationInteractor objects from five dependencies: a Context, the update, save
 * and remove feature use cases, and the app's LocationManager. get() pulls one value from every
 * provider and passes them to newInstance, which calls the interactor's constructor in that same
 * argument order. create() only stores the providers, so nothing is resolved until get() is
 * called.
 */
package com.valrinor.ui.main.panel.feature.track.services.interactor;

import android.content.Context;

import com.valrinor.etc.managers.LocationManager;
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordTrackLocationInteractor_Factory implements Factory<RecordTrackLocationInteractor> {
  /**
   * Held as providers rather than values, so each dependency is looked up only when get() runs.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider;

  public final Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider;

  public final Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider;

  /**
   * This is the app's own com.valrinor.etc.managers.LocationManager, not the
   * android.location.LocationManager that LocationModule provides.
   */
  public final Provider<LocationManager> locationManagerProvider;

  /**
   * Stores the providers without calling them; constructing the factory resolves no dependency.
   */
  public RecordTrackLocationInteractor_Factory(Provider<Context> contextProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.updateFeatureUseCaseProvider = updateFeatureUseCaseProvider;
    this.saveFeatureUseCaseProvider = saveFeatureUseCaseProvider;
    this.removeFeatureUseCaseProvider = removeFeatureUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public RecordTrackLocationInteractor get() {
    // The factory keeps no instance: every call queries all five providers again and constructs a
    // new interactor.
    return newInstance(contextProvider.get(), updateFeatureUseCaseProvider.get(), saveFeatureUseCaseProvider.get(), removeFeatureUseCaseProvider.get(), locationManagerProvider.get());
  }

  public static RecordTrackLocationInteractor_Factory create(Provider<Context> contextProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new RecordTrackLocationInteractor_Factory(contextProvider, updateFeatureUseCaseProvider, saveFeatureUseCaseProvider, removeFeatureUseCaseProvider, locationManagerProvider);
  }

  /**
   * Builds the interactor from values that are already resolved, skipping the providers; the
   * arguments get no null checks.
   */
  public static RecordTrackLocationInteractor newInstance(Context context,
      UpdateFeatureUseCase updateFeatureUseCase, SaveFeatureUseCase saveFeatureUseCase,
      RemoveFeatureUseCase removeFeatureUseCase, LocationManager locationManager) {
    return new RecordTrackLocationInteractor(context, updateFeatureUseCase, saveFeatureUseCase, removeFeatureUseCase, locationManager);
  }
}
