/*
 * Builds RefreshTokenInterceptor instances whose sole dependency is a ConfigDataProvider. The
 * stored Provider is resolved inside get on every call, and the result goes through newInstance to
 * the interceptor constructor, giving a new interceptor per call.
 */
package com.valrinor.api.interceptor;

import com.valrinor.etc.helpers.config.ConfigDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefreshTokenInterceptor_Factory implements Factory<RefreshTokenInterceptor> {
  /**
   * A Provider wrapping the config object rather than the config object itself; call get on it to
   * obtain the ConfigDataProvider.
   */
  public final Provider<ConfigDataProvider> configDataProvider;

  public RefreshTokenInterceptor_Factory(Provider<ConfigDataProvider> configDataProvider) {
    this.configDataProvider = configDataProvider;
  }

  @Override
  public RefreshTokenInterceptor get() {
    return newInstance(configDataProvider.get());
  }

  public static RefreshTokenInterceptor_Factory create(
      Provider<ConfigDataProvider> configDataProvider) {
    return new RefreshTokenInterceptor_Factory(configDataProvider);
  }

  /**
   * Takes the resolved config object directly and skips the provider.
   */
  public static RefreshTokenInterceptor newInstance(ConfigDataProvider configDataProvider) {
    return new RefreshTokenInterceptor(configDataProvider);
  }
}
