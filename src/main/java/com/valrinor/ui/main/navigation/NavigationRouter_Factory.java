/*
 * Builds NavigationRouter instances for Dagger. The constructor stores three providers, and each
 * get() call reads a Context, a SetupCameraListener and a WindowManager from them and hands them
 * to newInstance, which runs the NavigationRouter constructor. create() is the static way to wire
 * the factory. newInstance lets a caller that already holds the three values skip the providers.
 */
package com.valrinor.ui.main.navigation;

import android.content.Context;
import android.view.WindowManager;

import com.valrinor.ui.main.home.listener.SetupCameraListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigationRouter_Factory implements Factory<NavigationRouter> {
  public final Provider<Context> contextProvider;

  public final Provider<SetupCameraListener> setupCameraListenerProvider;

  public final Provider<WindowManager> windowManagerProvider;

  public NavigationRouter_Factory(Provider<Context> contextProvider,
      Provider<SetupCameraListener> setupCameraListenerProvider,
      Provider<WindowManager> windowManagerProvider) {
    this.contextProvider = contextProvider;
    this.setupCameraListenerProvider = setupCameraListenerProvider;
    this.windowManagerProvider = windowManagerProvider;
  }

  @Override
  public NavigationRouter get() {
    // Every call constructs a new NavigationRouter, so any reuse has to come from scoping applied
    // around this factory. The providers are read in constructor-argument order.
    return newInstance(contextProvider.get(), setupCameraListenerProvider.get(), windowManagerProvider.get());
  }

  public static NavigationRouter_Factory create(Provider<Context> contextProvider,
      Provider<SetupCameraListener> setupCameraListenerProvider,
      Provider<WindowManager> windowManagerProvider) {
    return new NavigationRouter_Factory(contextProvider, setupCameraListenerProvider, windowManagerProvider);
  }

  public static NavigationRouter newInstance(Context context,
      SetupCameraListener setupCameraListener, WindowManager windowManager) {
    return new NavigationRouter(context, setupCameraListener, windowManager);
  }
}
