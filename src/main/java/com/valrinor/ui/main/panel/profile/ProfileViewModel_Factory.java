/*
 * Builds ProfileViewModel instances for Dagger from eight providers captured at construction. get
 * resolves every provider in the order of the ProfileViewModel constructor's parameters and hands
 * the results to newInstance, which calls that constructor directly. Nothing is cached, so each
 * get call constructs a new view model. create and newInstance are static entry points: the first
 * wraps providers in a factory, and the second builds a view model from values that are already
 * resolved.
 */
package com.valrinor.ui.main.panel.profile;

import android.net.ConnectivityManager;

import com.valrinor.api.usecases.SignOutBackendUseCase;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.login.sections.signin.repository.UsersRepository;
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase;
import com.valrinor.ui.main.panel.profile.helper.PreferencesListCreateUseCase;
import com.valrinor.ui.main.panel.profile.usecases.GetUserProfileUseCase;
import com.valrinor.ui.main.sync.usecases.layers.SyncLayersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // Each field keeps a provider rather than a value, so dependencies are looked up only when get
  // runs, and again on every get call.
  public final Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider;

  public final Provider<SignOutBackendUseCase> signOutBackendUseCaseProvider;

  public final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<PreferencesListCreateUseCase> preferencesListCreateUseCaseProvider;

  public final Provider<SyncLayersUseCase> syncLayersUseCaseProvider;

  // Only stores references; a null provider is not rejected here and would surface as a
  // NullPointerException on the first get.
  public ProfileViewModel_Factory(
      Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider,
      Provider<SignOutBackendUseCase> signOutBackendUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PreferencesListCreateUseCase> preferencesListCreateUseCaseProvider,
      Provider<SyncLayersUseCase> syncLayersUseCaseProvider) {
    this.fetchAllReconcileEntitiesUseCaseProvider = fetchAllReconcileEntitiesUseCaseProvider;
    this.signOutBackendUseCaseProvider = signOutBackendUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.preferencesListCreateUseCaseProvider = preferencesListCreateUseCaseProvider;
    this.syncLayersUseCaseProvider = syncLayersUseCaseProvider;
  }

  // Each call yields a distinct ProfileViewModel; any reuse across calls has to come from whoever
  // calls get.
  @Override
  public ProfileViewModel get() {
    // The eight providers are read left to right, so a provider that throws stops construction
    // before the later ones are read and before the constructor runs.
    return newInstance(fetchAllReconcileEntitiesUseCaseProvider.get(), signOutBackendUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), connectivityManagerProvider.get(), usersRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), preferencesListCreateUseCaseProvider.get(), syncLayersUseCaseProvider.get());
  }

  // Same as the constructor; it keeps the eight providers in the given order without reading any
  // of them.
  public static ProfileViewModel_Factory create(
      Provider<FetchAllReconcileEntitiesUseCase> fetchAllReconcileEntitiesUseCaseProvider,
      Provider<SignOutBackendUseCase> signOutBackendUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PreferencesListCreateUseCase> preferencesListCreateUseCaseProvider,
      Provider<SyncLayersUseCase> syncLayersUseCaseProvider) {
    return new ProfileViewModel_Factory(fetchAllReconcileEntitiesUseCaseProvider, signOutBackendUseCaseProvider, getUserProfileUseCaseProvider, connectivityManagerProvider, usersRepositoryProvider, userPreferencesRepositoryProvider, preferencesListCreateUseCaseProvider, syncLayersUseCaseProvider);
  }

  // Lets callers that already hold the eight dependencies build a view model without providers;
  // the values, including null, pass to the constructor unchanged.
  public static ProfileViewModel newInstance(
      FetchAllReconcileEntitiesUseCase fetchAllReconcileEntitiesUseCase,
      SignOutBackendUseCase signOutBackendUseCase, GetUserProfileUseCase getUserProfileUseCase,
      ConnectivityManager connectivityManager, UsersRepository usersRepository,
      UserPreferencesRepository userPreferencesRepository,
      PreferencesListCreateUseCase preferencesListCreateUseCase,
      SyncLayersUseCase syncLayersUseCase) {
    return new ProfileViewModel(fetchAllReconcileEntitiesUseCase, signOutBackendUseCase, getUserProfileUseCase, connectivityManager, usersRepository, userPreferencesRepository, preferencesListCreateUseCase, syncLayersUseCase);
  }
}
