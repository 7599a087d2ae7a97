/*
 * Creates a CleanSharedPreferencesUseCase that wraps a UserPreferencesRepository. get resolves the
 * repository from repositoryProvider at call time and passes it to the constructor through
 * newInstance. Each call returns a new use case, and whether those use cases share one repository
 * depends only on what the provider hands out.
 */
package com.valrinor.etc.managers.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CleanSharedPreferencesUseCase_Factory implements Factory<CleanSharedPreferencesUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public CleanSharedPreferencesUseCase_Factory(
      Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CleanSharedPreferencesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CleanSharedPreferencesUseCase_Factory create(
      Provider<UserPreferencesRepository> repositoryProvider) {
    return new CleanSharedPreferencesUseCase_Factory(repositoryProvider);
  }

  public static CleanSharedPreferencesUseCase newInstance(UserPreferencesRepository repository) {
    return new CleanSharedPreferencesUseCase(repository);
  }
}
