/*
 * Supplies MainViewModel instances to Dagger from four providers: auth repository, offline sign-in
 * use case, users repository and user preferences repository. get resolves each provider at call
 * time, in the constructor's parameter order, and passes the values to newInstance, which calls
 * the MainViewModel constructor directly. create wraps the four providers in a new factory, and
 * newInstance lets callers that already hold the four objects skip the providers.
 */
package com.valrinor.ui.main;

import com.valrinor.etc.AuthRepository;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.login.sections.signin.repository.UsersRepository;
import com.valrinor.ui.login.sections.signin.usecases.SignInAfterOfflineUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<SignInAfterOfflineUseCase> signInAfterOfflineUseCaseProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * The providers are only stored; nothing is resolved until get runs, so building the factory
   * stays cheap and each dependency stays lazy.
   */
  public MainViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SignInAfterOfflineUseCase> signInAfterOfflineUseCaseProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.signInAfterOfflineUseCaseProvider = signInAfterOfflineUseCaseProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // A new MainViewModel is built on every call; this factory keeps no instance.
    return newInstance(authRepositoryProvider.get(), signInAfterOfflineUseCaseProvider.get(), usersRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<SignInAfterOfflineUseCase> signInAfterOfflineUseCaseProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new MainViewModel_Factory(authRepositoryProvider, signInAfterOfflineUseCaseProvider, usersRepositoryProvider, userPreferencesRepositoryProvider);
  }

  public static MainViewModel newInstance(AuthRepository authRepository,
      SignInAfterOfflineUseCase signInAfterOfflineUseCase, UsersRepository usersRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new MainViewModel(authRepository, signInAfterOfflineUseCase, usersRepository, userPreferencesRepository);
  }
}
