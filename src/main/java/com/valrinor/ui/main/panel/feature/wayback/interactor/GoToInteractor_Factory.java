/*
 * Builds GoToInteractor objects for Dagger. The factory holds one provider per constructor
 * argument; on each get() it asks every provider for a value and hands the six results to
 * newInstance in constructor order. create and the constructor are interchangeable ways to wrap
 * the providers. newInstance lets callers that already hold the values skip the providers
 * entirely.
 */
package com.valrinor.ui.main.panel.feature.wayback.interactor;

import android.content.Context;

import com.valrinor.etc.managers.LocationManager;
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;
import com.valrinor.ui.main.panel.feature.wayback.listeners.GotoListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GoToInteractor_Factory implements Factory<GoToInteractor> {
  public final Provider<Context> contextProvider;

  public final Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider;

  public final Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider;

  public final Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider;

  public final Provider<LocationManager> locationManagerProvider;

  /**
   * The listener is supplied like the other dependencies. If this is GotoListener_Factory, each
   * get() here receives a new listener.
   */
  public final Provider<GotoListener> gotoListenerProvider;

  public GoToInteractor_Factory(Provider<Context> contextProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GotoListener> gotoListenerProvider) {
    this.contextProvider = contextProvider;
    this.updateFeatureUseCaseProvider = updateFeatureUseCaseProvider;
    this.saveFeatureUseCaseProvider = saveFeatureUseCaseProvider;
    this.removeFeatureUseCaseProvider = removeFeatureUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.gotoListenerProvider = gotoListenerProvider;
  }

  @Override
  public GoToInteractor get() {
    // Providers are read left to right. An exception from any of them aborts the call before the
    // constructor runs. No instance is kept, so two get() calls yield two separate interactors.
    return newInstance(contextProvider.get(), updateFeatureUseCaseProvider.get(), saveFeatureUseCaseProvider.get(), removeFeatureUseCaseProvider.get(), locationManagerProvider.get(), gotoListenerProvider.get());
  }

  public static GoToInteractor_Factory create(Provider<Context> contextProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GotoListener> gotoListenerProvider) {
    return new GoToInteractor_Factory(contextProvider, updateFeatureUseCaseProvider, saveFeatureUseCaseProvider, removeFeatureUseCaseProvider, locationManagerProvider, gotoListenerProvider);
  }

  public static GoToInteractor newInstance(Context context,
      UpdateFeatureUseCase updateFeatureUseCase, SaveFeatureUseCase saveFeatureUseCase,
      RemoveFeatureUseCase removeFeatureUseCase, LocationManager locationManager,
      GotoListener gotoListener) {
    // Argument order must match GoToInteractor's constructor: context, the update, save and remove
    // use cases, the location manager, then the listener.
    return new GoToInteractor(context, updateFeatureUseCase, saveFeatureUseCase, removeFeatureUseCase, locationManager, gotoListener);
  }
}
