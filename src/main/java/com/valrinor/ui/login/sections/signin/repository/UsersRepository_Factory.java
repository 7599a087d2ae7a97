/*
 * Builds UsersRepository instances for Dagger from two providers, one for the user DAO and one for
 * the config data provider. Each get() reads a value from both providers and passes them to
 * newInstance. Nothing is cached here, so any sharing of dependencies depends on how the providers
 * themselves are scoped.
 */
package com.valrinor.ui.login.sections.signin.repository;

import com.valrinor.database.dao.UserDao;
import com.valrinor.etc.helpers.config.ConfigDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersRepository_Factory implements Factory<UsersRepository> {
  public final Provider<UserDao> userDaoProvider;

  public final Provider<ConfigDataProvider> configDataProviderProvider;

  public UsersRepository_Factory(Provider<UserDao> userDaoProvider,
      Provider<ConfigDataProvider> configDataProviderProvider) {
    this.userDaoProvider = userDaoProvider;
    this.configDataProviderProvider = configDataProviderProvider;
  }

  @Override
  public UsersRepository get() {
    // The providers are read left to right, and if either throws, no repository is built.
    return newInstance(userDaoProvider.get(), configDataProviderProvider.get());
  }

  public static UsersRepository_Factory create(Provider<UserDao> userDaoProvider,
      Provider<ConfigDataProvider> configDataProviderProvider) {
    return new UsersRepository_Factory(userDaoProvider, configDataProviderProvider);
  }

  public static UsersRepository newInstance(UserDao userDao,
      ConfigDataProvider configDataProvider) {
    return new UsersRepository(userDao, configDataProvider);
  }
}
