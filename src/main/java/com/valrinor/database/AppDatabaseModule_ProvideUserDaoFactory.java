/*
 * Exposes AppDatabaseModule.provideUserDao to Dagger as a Factory of UserDao. Unlike the DAOs
 * derived from AppDatabase, this one is derived from a SecuredDataBase. get() resolves it from
 * securedDataBaseProvider, passes it to the module, and rejects a null DAO.
 */
package com.valrinor.database;

import com.valrinor.database.dao.UserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppDatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  public final AppDatabaseModule module;

  public final Provider<SecuredDataBase> securedDataBaseProvider;

  public AppDatabaseModule_ProvideUserDaoFactory(AppDatabaseModule module,
      Provider<SecuredDataBase> securedDataBaseProvider) {
    this.module = module;
    this.securedDataBaseProvider = securedDataBaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, securedDataBaseProvider.get());
  }

  public static AppDatabaseModule_ProvideUserDaoFactory create(AppDatabaseModule module,
      Provider<SecuredDataBase> securedDataBaseProvider) {
    return new AppDatabaseModule_ProvideUserDaoFactory(module, securedDataBaseProvider);
  }

  /**
   * The caller must supply an already resolved SecuredDataBase, and a null DAO from the module
   * raises NullPointerException.
   */
  public static UserDao provideUserDao(AppDatabaseModule instance, SecuredDataBase securedDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(securedDataBase));
  }
}
