/*
 * Builds SplashViewModel instances from five providers. get pulls one value from every provider on
 * each call and passes them to newInstance, which calls the constructor with the arguments in a
 * fixed order. create wraps the providers into a factory, and newInstance can be used on its own
 * when the dependencies are already at hand.
 */
package com.valrinor.ui.setup.splash;

import com.valrinor.etc.managers.preferences.CleanSharedPreferencesUseCase;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.login.sections.signin.repository.UsersRepository;
import com.valrinor.ui.login.usecases.FetchRemoteConfigUseCase;
import com.valrinor.ui.login.usecases.GetFirebaseTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Each provider matches one constructor parameter, and they are kept in constructor order.
   */
  public final Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  public final Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider;

  public final Provider<CleanSharedPreferencesUseCase> cleanSharedPreferencesUseCaseProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<UsersRepository> usersRepositoryProvider;

  public SplashViewModel_Factory(
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider,
      Provider<CleanSharedPreferencesUseCase> cleanSharedPreferencesUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.getFirebaseTokenUseCaseProvider = getFirebaseTokenUseCaseProvider;
    this.fetchRemoteConfigUseCaseProvider = fetchRemoteConfigUseCaseProvider;
    this.cleanSharedPreferencesUseCaseProvider = cleanSharedPreferencesUseCaseProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Creates a new view model on every call; whether the dependencies are shared depends on each
    // provider's scope.
    return newInstance(getFirebaseTokenUseCaseProvider.get(), fetchRemoteConfigUseCaseProvider.get(), cleanSharedPreferencesUseCaseProvider.get(), userPreferencesRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<FetchRemoteConfigUseCase> fetchRemoteConfigUseCaseProvider,
      Provider<CleanSharedPreferencesUseCase> cleanSharedPreferencesUseCaseProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    // Does no more than the constructor, so callers can build the factory without naming the
    // class.
    return new SplashViewModel_Factory(getFirebaseTokenUseCaseProvider, fetchRemoteConfigUseCaseProvider, cleanSharedPreferencesUseCaseProvider, userPreferencesRepositoryProvider, usersRepositoryProvider);
  }

  public static SplashViewModel newInstance(GetFirebaseTokenUseCase getFirebaseTokenUseCase,
      FetchRemoteConfigUseCase fetchRemoteConfigUseCase,
      CleanSharedPreferencesUseCase cleanSharedPreferencesUseCase,
      UserPreferencesRepository userPreferencesRepository, UsersRepository usersRepository) {
    // The argument order must match SplashViewModel's constructor exactly.
    return new SplashViewModel(getFirebaseTokenUseCase, fetchRemoteConfigUseCase, cleanSharedPreferencesUseCase, userPreferencesRepository, usersRepository);
  }
}
