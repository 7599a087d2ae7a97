/*
 * Builds SignInViewModel for Dagger from six providers: the sign-in use case, users repository,
 * user preferences, connectivity manager, auth repository and a Context. The providers are
 * captured at construction and each is asked once per get(), whose results go to newInstance,
 * which calls the view-model constructor directly. create() is a static alternative to the
 * constructor with the same parameter order.
 */
package com.valrinor.ui.login.sections.signin;

import android.content.Context;
import android.net.ConnectivityManager;

import com.valrinor.etc.AuthRepository;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.login.sections.signin.repository.UsersRepository;
import com.valrinor.ui.login.sections.signin.usecases.SignInBackendUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  public final Provider<SignInBackendUseCase> signInBackendUseCaseProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The binding is an unqualified Context, so which context arrives depends on how the component
   * binds that type.
   */
  public final Provider<Context> contextProvider;

  public SignInViewModel_Factory(Provider<SignInBackendUseCase> signInBackendUseCaseProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider) {
    this.signInBackendUseCaseProvider = signInBackendUseCaseProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInViewModel get() {
    // Arguments are evaluated left to right in Java, so the providers are called in the order
    // listed; if one throws, no view model is built and later providers are not called.
    return newInstance(signInBackendUseCaseProvider.get(), usersRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), connectivityManagerProvider.get(), authRepositoryProvider.get(), contextProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<SignInBackendUseCase> signInBackendUseCaseProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider) {
    return new SignInViewModel_Factory(signInBackendUseCaseProvider, usersRepositoryProvider, userPreferencesRepositoryProvider, connectivityManagerProvider, authRepositoryProvider, contextProvider);
  }

  /**
   * Parameter order must match SignInViewModel's constructor; every value is passed through
   * unchanged.
   */
  public static SignInViewModel newInstance(SignInBackendUseCase signInBackendUseCase,
      UsersRepository usersRepository, UserPreferencesRepository userPreferencesRepository,
      ConnectivityManager connectivityManager, AuthRepository authRepository, Context context) {
    return new SignInViewModel(signInBackendUseCase, usersRepository, userPreferencesRepository, connectivityManager, authRepository, context);
  }
}
