/*
 * Supplies AppIdInterceptor instances from a single UserPreferencesRepository provider. The
 * constructor and create only store that provider; get resolves it and passes the repository
 * through newInstance, so each get call constructs a new interceptor.
 */
package com.valrinor.api.interceptor;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppIdInterceptor_Factory implements Factory<AppIdInterceptor> {
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public AppIdInterceptor_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public AppIdInterceptor get() {
    // The provider is queried on every call, so this provider's own binding decides whether the
    // repository is shared or fresh.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static AppIdInterceptor_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new AppIdInterceptor_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Direct construction path for a repository that is already in hand.
   */
  public static AppIdInterceptor newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new AppIdInterceptor(userPreferencesRepository);
  }
}
