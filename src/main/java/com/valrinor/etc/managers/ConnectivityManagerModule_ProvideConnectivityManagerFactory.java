/*
 * Supplies an Android ConnectivityManager by asking ConnectivityManagerModule to produce one from
 * a Context. The factory stores the module and a context provider, and get fetches the context at
 * call time. get passes the module and the context to the static provideConnectivityManager, which
 * calls the module and enforces a non-null result.
 */
package com.valrinor.etc.managers;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectivityManagerModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final ConnectivityManagerModule module;

  public final Provider<Context> contextProvider;

  public ConnectivityManagerModule_ProvideConnectivityManagerFactory(
      ConnectivityManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerModule_ProvideConnectivityManagerFactory create(
      ConnectivityManagerModule module, Provider<Context> contextProvider) {
    return new ConnectivityManagerModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(ConnectivityManagerModule instance,
      Context context) {
    // A null from the module's provideConnectivityManager(context) becomes a NullPointerException
    // here, so no injected class receives a null manager. The module method runs again on every
    // get, because nothing is cached.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
