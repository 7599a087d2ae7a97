/*
 * Builds GetUserProfileUseCase objects from two providers, one for user preferences and one for
 * the users repository. get() pulls a value from each provider and hands both to newInstance,
 * which is the only place the constructor is called. create() just stores the providers, so a
 * dependency graph can hold this factory and call get() later.
 */
package com.valrinor.ui.main.panel.profile.usecases;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.login.sections.signin.repository.UsersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public GetUserProfileUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // Nothing is cached here. Every call to get() queries both providers again and builds a new
    // use case.
    return newInstance(userPreferencesRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  public static GetUserProfileUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new GetUserProfileUseCase_Factory(userPreferencesRepositoryProvider, usersRepositoryProvider);
  }

  public static GetUserProfileUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository, UsersRepository usersRepository) {
    return new GetUserProfileUseCase(userPreferencesRepository, usersRepository);
  }
}
