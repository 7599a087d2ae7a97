/*
 * Builds PhotoWaypointViewModel instances for Dagger from seven injected dependencies: five use
 * cases, a FeatureBackendRepository and a UserPreferencesRepository. The constructor and create
 * only store one Provider per dependency. Each get call asks every provider for a value and hands
 * the seven results to newInstance, which calls the view model constructor. Nothing is cached
 * here, so each get yields a new view model.
 */
package com.valrinor.ui.main.home;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.main.home.repository.FeatureBackendRepository;
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase;
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase;
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase;
import com.valrinor.ui.main.home.usecases.photos.LinkPhotoToFeatureUseCase;
import com.valrinor.ui.main.home.usecases.photos.SaveFeaturePhotosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoWaypointViewModel_Factory implements Factory<PhotoWaypointViewModel> {
  /**
   * Providers are kept instead of resolved values, so dependencies are fetched only when get runs
   * and not when the factory is built. Whether a provider returns a shared or a fresh object is
   * decided by its binding, not by this class.
   */
  public final Provider<SaveFeaturePhotosUseCase> saveFeaturePhotosUseCaseProvider;

  public final Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider;

  public final Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider;

  public final Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider;

  public final Provider<LinkPhotoToFeatureUseCase> linkPhotoToFeatureUseCaseProvider;

  public final Provider<FeatureBackendRepository> featureBackendRepositoryProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider fails only later,
   * when get calls it.
   */
  public PhotoWaypointViewModel_Factory(
      Provider<SaveFeaturePhotosUseCase> saveFeaturePhotosUseCaseProvider,
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<LinkPhotoToFeatureUseCase> linkPhotoToFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.saveFeaturePhotosUseCaseProvider = saveFeaturePhotosUseCaseProvider;
    this.fetchFeatureByIdUseCaseProvider = fetchFeatureByIdUseCaseProvider;
    this.saveFeatureUseCaseProvider = saveFeatureUseCaseProvider;
    this.updateFeatureUseCaseProvider = updateFeatureUseCaseProvider;
    this.linkPhotoToFeatureUseCaseProvider = linkPhotoToFeatureUseCaseProvider;
    this.featureBackendRepositoryProvider = featureBackendRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public PhotoWaypointViewModel get() {
    // The providers are queried in field order and their results are passed by position. The
    // argument order must keep matching both newInstance and the PhotoWaypointViewModel
    // constructor. If any provider throws, no view model is built.
    return newInstance(saveFeaturePhotosUseCaseProvider.get(), fetchFeatureByIdUseCaseProvider.get(), saveFeatureUseCaseProvider.get(), updateFeatureUseCaseProvider.get(), linkPhotoToFeatureUseCaseProvider.get(), featureBackendRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Each call returns a distinct factory, unlike
   * the key factories, which reuse one instance.
   */
  public static PhotoWaypointViewModel_Factory create(
      Provider<SaveFeaturePhotosUseCase> saveFeaturePhotosUseCaseProvider,
      Provider<FetchFeatureByIdUseCase> fetchFeatureByIdUseCaseProvider,
      Provider<SaveFeatureUseCase> saveFeatureUseCaseProvider,
      Provider<UpdateFeatureUseCase> updateFeatureUseCaseProvider,
      Provider<LinkPhotoToFeatureUseCase> linkPhotoToFeatureUseCaseProvider,
      Provider<FeatureBackendRepository> featureBackendRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new PhotoWaypointViewModel_Factory(saveFeaturePhotosUseCaseProvider, fetchFeatureByIdUseCaseProvider, saveFeatureUseCaseProvider, updateFeatureUseCaseProvider, linkPhotoToFeatureUseCaseProvider, featureBackendRepositoryProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies build the view model without providers.
   * get also goes through here, so a change to the constructor signature is made in this one call.
   */
  public static PhotoWaypointViewModel newInstance(
      SaveFeaturePhotosUseCase saveFeaturePhotosUseCase,
      FetchFeatureByIdUseCase fetchFeatureByIdUseCase, SaveFeatureUseCase saveFeatureUseCase,
      UpdateFeatureUseCase updateFeatureUseCase,
      LinkPhotoToFeatureUseCase linkPhotoToFeatureUseCase,
      FeatureBackendRepository featureBackendRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new PhotoWaypointViewModel(saveFeaturePhotosUseCase, fetchFeatureByIdUseCase, saveFeatureUseCase, updateFeatureUseCase, linkPhotoToFeatureUseCase, featureBackendRepository, userPreferencesRepository);
  }
}
