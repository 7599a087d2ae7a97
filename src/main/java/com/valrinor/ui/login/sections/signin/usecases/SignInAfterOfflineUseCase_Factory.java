/*
 * Supplies SignInAfterOfflineUseCase to Dagger by holding one provider for each constructor
 * dependency: the users repository, the user preferences repository, SignInBackendUseCase and the
 * auth repository. create() wraps four providers in a factory. get() resolves each provider at
 * call time and passes the values to newInstance, which calls the constructor. Nothing is cached,
 * so each get() returns a new use case unless a caller keeps it.
 */
package com.valrinor.ui.login.sections.signin.usecases;

import com.valrinor.etc.AuthRepository;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.login.sections.signin.repository.UsersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignInAfterOfflineUseCase_Factory implements Factory<SignInAfterOfflineUseCase> {
  /**
   * All four provider fields are final and are set once in the constructor, and the factory keeps
   * no other state.
   */
  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * The backend use case comes through its own provider, so that provider builds the backend use
   * case's dependencies when this get() runs.
   */
  public final Provider<SignInBackendUseCase> signInBackendUseCaseProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Providers are stored as given, with no null check, so a null provider only fails later, when
   * get() dereferences it.
   */
  public SignInAfterOfflineUseCase_Factory(Provider<UsersRepository> usersRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SignInBackendUseCase> signInBackendUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.signInBackendUseCaseProvider = signInBackendUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignInAfterOfflineUseCase get() {
    // Arguments must follow the constructor's order: users repository, user preferences, then
    // SignInBackendUseCase, then the auth repository. If any provider throws, get() fails before
    // construction.
    return newInstance(usersRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), signInBackendUseCaseProvider.get(), authRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor that builds the same factory from the same four
   * providers.
   */
  public static SignInAfterOfflineUseCase_Factory create(
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<SignInBackendUseCase> signInBackendUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new SignInAfterOfflineUseCase_Factory(usersRepositoryProvider, userPreferencesRepositoryProvider, signInBackendUseCaseProvider, authRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies and skip the providers.
   */
  public static SignInAfterOfflineUseCase newInstance(UsersRepository usersRepository,
      UserPreferencesRepository userPreferencesRepository,
      SignInBackendUseCase signInBackendUseCase, AuthRepository authRepository) {
    return new SignInAfterOfflineUseCase(usersRepository, userPreferencesRepository, signInBackendUseCase, authRepository);
  }
}
