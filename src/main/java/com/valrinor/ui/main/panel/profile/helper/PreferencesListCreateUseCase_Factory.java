/*
 * Builds PreferencesListCreateUseCase objects from three providers held by the factory: the user
 * preferences repository, the users repository and an Android Context. create only stores the
 * providers and resolves nothing up front. Each get call asks every provider for a value and
 * passes the three values to newInstance, which calls the constructor in that fixed order.
 */
package com.valrinor.ui.main.panel.profile.helper;

import android.content.Context;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.login.sections.signin.repository.UsersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesListCreateUseCase_Factory implements Factory<PreferencesListCreateUseCase> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<Context> contextProvider;

  public PreferencesListCreateUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<Context> contextProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesListCreateUseCase get() {
    // Providers are read on every call, so whether two use cases share a repository depends on how
    // each provider is scoped, not on this factory.
    return newInstance(userPreferencesRepositoryProvider.get(), usersRepositoryProvider.get(), contextProvider.get());
  }

  public static PreferencesListCreateUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<Context> contextProvider) {
    return new PreferencesListCreateUseCase_Factory(userPreferencesRepositoryProvider, usersRepositoryProvider, contextProvider);
  }

  /**
   * Lets callers who already hold the three values build the use case without providers; the
   * argument order must match the constructor's.
   */
  public static PreferencesListCreateUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository, UsersRepository usersRepository,
      Context context) {
    return new PreferencesListCreateUseCase(userPreferencesRepository, usersRepository, context);
  }
}
