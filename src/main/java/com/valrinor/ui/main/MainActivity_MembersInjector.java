/*
 * Fills MainActivity's injected fields from six providers. injectMembers first sets the two fields
 * owned by BaseActivity through BaseActivity_MembersInjector, then the four fields MainActivity
 * declares itself, calling each provider's get once per injection. The static inject methods each
 * write one field and can also be called on their own.
 */
package com.valrinor.ui.main;

import android.net.ConnectivityManager;

import com.valrinor.etc.helpers.config.ConfigDataProvider;
import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.receiver.ConnectivityBroadcastReceiver;
import com.valrinor.receiver.listener.ConnectionStateChange;
import com.valrinor.ui.base.activity.BaseActivity_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Its value goes to BaseActivity's user preferences field rather than to a field declared by
   * MainActivity.
   */
  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Also feeds a BaseActivity field; it holds a Provider of ConfigDataProvider, not the config
   * itself.
   */
  public final Provider<ConfigDataProvider> configDataProvider;

  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider;

  /**
   * Its value lands in MainActivity's field named connectionManager.
   */
  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<ConnectionStateChange> connectionStateChangeProvider;

  /**
   * Each provider is only stored and not called here, so no dependency is built until
   * injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> configDataProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ConnectionStateChange> connectionStateChangeProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.configDataProvider = configDataProvider;
    this.navigationRouterProvider = navigationRouterProvider;
    this.connectivityBroadcastReceiverProvider = connectivityBroadcastReceiverProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.connectionStateChangeProvider = connectionStateChangeProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigDataProvider> configDataProvider,
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ConnectionStateChange> connectionStateChangeProvider) {
    return new MainActivity_MembersInjector(userPreferencesRepositoryProvider, configDataProvider, navigationRouterProvider, connectivityBroadcastReceiverProvider, connectivityManagerProvider, connectionStateChangeProvider);
  }

  /**
   * Each call asks every provider for a value again, so whether fields share objects across
   * activities depends on the scopes of the bindings behind the providers.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, so the inherited ones are already present by the time
    // MainActivity's own fields are written.
    BaseActivity_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectConfigDataProvider(instance, configDataProvider.get());
    injectNavigationRouter(instance, navigationRouterProvider.get());
    injectConnectivityBroadcastReceiver(instance, connectivityBroadcastReceiverProvider.get());
    injectConnectionManager(instance, connectivityManagerProvider.get());
    injectConnectionStateChange(instance, connectionStateChangeProvider.get());
  }

  /**
   * The annotation records the exact field this method writes; the write is a direct field
   * assignment, so the field must be visible from this package.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.MainActivity.navigationRouter")
  public static void injectNavigationRouter(MainActivity instance,
      NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.MainActivity.connectivityBroadcastReceiver")
  public static void injectConnectivityBroadcastReceiver(MainActivity instance,
      ConnectivityBroadcastReceiver connectivityBroadcastReceiver) {
    instance.connectivityBroadcastReceiver = connectivityBroadcastReceiver;
  }

  /**
   * Same pattern; the target field is connectionManager, matching the annotation string.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.MainActivity.connectionManager")
  public static void injectConnectionManager(MainActivity instance,
      ConnectivityManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.MainActivity.connectionStateChange")
  public static void injectConnectionStateChange(MainActivity instance,
      ConnectionStateChange connectionStateChange) {
    instance.connectionStateChange = connectionStateChange;
  }
}
