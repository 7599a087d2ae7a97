/*
 * Supplies SyncFeaturesUseCase objects to Dagger's object graph by holding one provider per
 * constructor dependency: three backend feature fetches (by timestamp, by ids, all), the local
 * fetch-all and remove feature use cases, SyncFeaturesByTypeUseCase, the AppDatabase, the user
 * preferences repository and the users repository. Nothing is resolved when the factory is built.
 * get() pulls a value from each of the nine providers and passes them to newInstance, which calls
 * the use case constructor. newInstance can also be called directly with dependencies already in
 * hand.
 */
package com.valrinor.ui.main.sync.usecases.features;

import com.valrinor.api.usecases.features.FetchAllFeaturesBackendUseCase;
import com.valrinor.api.usecases.sync.FetchFeaturesByIdsBackendUseCase;
import com.valrinor.api.usecases.sync.FetchFeaturesByTimestampBackendUseCase;
import com.valrinor.database.AppDatabase;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.login.sections.signin.repository.UsersRepository;
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesUseCase;
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory makes this object usable as a Provider of SyncFeaturesUseCase, so
 * code that needs the use case can hold the factory and call get() only when required.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncFeaturesUseCase_Factory implements Factory<SyncFeaturesUseCase> {
  public final Provider<FetchFeaturesByTimestampBackendUseCase> fetchFeaturesByTimestampBackendUseCaseProvider;

  public final Provider<FetchFeaturesByIdsBackendUseCase> fetchFeaturesByIdsBackendUseCaseProvider;

  public final Provider<FetchAllFeaturesBackendUseCase> fetchAllFeaturesBackendUseCaseProvider;

  public final Provider<FetchAllFeaturesUseCase> fetchAllFeaturesUseCaseProvider;

  public final Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider;

  // Holding a provider for SyncFeaturesByTypeUseCase rather than an instance defers building it,
  // and its save and update dependencies, until get() runs.
  public final Provider<SyncFeaturesByTypeUseCase> syncFeaturesByTypeUseCaseProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  // Stores the nine providers as given without calling get() on any of them, so a provider whose
  // own dependencies are not ready yet can still be passed in.
  public SyncFeaturesUseCase_Factory(
      Provider<FetchFeaturesByTimestampBackendUseCase> fetchFeaturesByTimestampBackendUseCaseProvider,
      Provider<FetchFeaturesByIdsBackendUseCase> fetchFeaturesByIdsBackendUseCaseProvider,
      Provider<FetchAllFeaturesBackendUseCase> fetchAllFeaturesBackendUseCaseProvider,
      Provider<FetchAllFeaturesUseCase> fetchAllFeaturesUseCaseProvider,
      Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider,
      Provider<SyncFeaturesByTypeUseCase> syncFeaturesByTypeUseCaseProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.fetchFeaturesByTimestampBackendUseCaseProvider = fetchFeaturesByTimestampBackendUseCaseProvider;
    this.fetchFeaturesByIdsBackendUseCaseProvider = fetchFeaturesByIdsBackendUseCaseProvider;
    this.fetchAllFeaturesBackendUseCaseProvider = fetchAllFeaturesBackendUseCaseProvider;
    this.fetchAllFeaturesUseCaseProvider = fetchAllFeaturesUseCaseProvider;
    this.removeFeatureUseCaseProvider = removeFeatureUseCaseProvider;
    this.syncFeaturesByTypeUseCaseProvider = syncFeaturesByTypeUseCaseProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SyncFeaturesUseCase get() {
    // Resolves the providers left to right in constructor order, from the timestamp fetch to the
    // users repository. Every call repeats all nine lookups, so two results share a dependency
    // only where the binding behind that provider returns the same object.
    return newInstance(fetchFeaturesByTimestampBackendUseCaseProvider.get(), fetchFeaturesByIdsBackendUseCaseProvider.get(), fetchAllFeaturesBackendUseCaseProvider.get(), fetchAllFeaturesUseCaseProvider.get(), removeFeatureUseCaseProvider.get(), syncFeaturesByTypeUseCaseProvider.get(), appDatabaseProvider.get(), userPreferencesRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  // Static equivalent of the constructor, passing the nine providers through unchanged and in the
  // same order.
  public static SyncFeaturesUseCase_Factory create(
      Provider<FetchFeaturesByTimestampBackendUseCase> fetchFeaturesByTimestampBackendUseCaseProvider,
      Provider<FetchFeaturesByIdsBackendUseCase> fetchFeaturesByIdsBackendUseCaseProvider,
      Provider<FetchAllFeaturesBackendUseCase> fetchAllFeaturesBackendUseCaseProvider,
      Provider<FetchAllFeaturesUseCase> fetchAllFeaturesUseCaseProvider,
      Provider<RemoveFeatureUseCase> removeFeatureUseCaseProvider,
      Provider<SyncFeaturesByTypeUseCase> syncFeaturesByTypeUseCaseProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new SyncFeaturesUseCase_Factory(fetchFeaturesByTimestampBackendUseCaseProvider, fetchFeaturesByIdsBackendUseCaseProvider, fetchAllFeaturesBackendUseCaseProvider, fetchAllFeaturesUseCaseProvider, removeFeatureUseCaseProvider, syncFeaturesByTypeUseCaseProvider, appDatabaseProvider, userPreferencesRepositoryProvider, usersRepositoryProvider);
  }

  // Builds the use case straight from concrete dependencies without touching any provider, for
  // get() or for callers that already hold every instance.
  public static SyncFeaturesUseCase newInstance(
      FetchFeaturesByTimestampBackendUseCase fetchFeaturesByTimestampBackendUseCase,
      FetchFeaturesByIdsBackendUseCase fetchFeaturesByIdsBackendUseCase,
      FetchAllFeaturesBackendUseCase fetchAllFeaturesBackendUseCase,
      FetchAllFeaturesUseCase fetchAllFeaturesUseCase, RemoveFeatureUseCase removeFeatureUseCase,
      SyncFeaturesByTypeUseCase syncFeaturesByTypeUseCase, AppDatabase appDatabase,
      UserPreferencesRepository userPreferencesRepository, UsersRepository usersRepository) {
    return new SyncFeaturesUseCase(fetchFeaturesByTimestampBackendUseCase, fetchFeaturesByIdsBackendUseCase, fetchAllFeaturesBackendUseCase, fetchAllFeaturesUseCase, removeFeatureUseCase, syncFeaturesByTypeUseCase, appDatabase, userPreferencesRepository, usersRepository);
  }
}
