/*
 * Produces AuthTokenInterceptor objects: get resolves the stored AuthRepository provider and
 * passes the repository to newInstance, which calls the interceptor constructor. create is a
 * static alternative to the constructor and, like it, defers resolution.
 */
package com.valrinor.api.interceptor;

import com.valrinor.etc.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthTokenInterceptor_Factory implements Factory<AuthTokenInterceptor> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public AuthTokenInterceptor_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthTokenInterceptor get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static AuthTokenInterceptor_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthTokenInterceptor_Factory(authRepositoryProvider);
  }

  /**
   * Builds the interceptor without any provider, for a repository that is already resolved.
   */
  public static AuthTokenInterceptor newInstance(AuthRepository authRepository) {
    return new AuthTokenInterceptor(authRepository);
  }
}
