/*
 * Supplies a WindowManager to Dagger by passing a Context from the stored provider to
 * WindowManagerModule.providesWindowManager. get() and the static providesWindowManager take the
 * same path, so a null result is rejected the same way through either one.
 */
package com.valrinor.ui.main.navigation;

import android.content.Context;
import android.view.WindowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WindowManagerModule_ProvidesWindowManagerFactory implements Factory<WindowManager> {
  public final WindowManagerModule module;

  public final Provider<Context> contextProvider;

  public WindowManagerModule_ProvidesWindowManagerFactory(WindowManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    return providesWindowManager(module, contextProvider.get());
  }

  public static WindowManagerModule_ProvidesWindowManagerFactory create(WindowManagerModule module,
      Provider<Context> contextProvider) {
    return new WindowManagerModule_ProvidesWindowManagerFactory(module, contextProvider);
  }

  public static WindowManager providesWindowManager(WindowManagerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing WindowManager fails here instead of in whatever receives it.
    return Preconditions.checkNotNullFromProvides(instance.providesWindowManager(context));
  }
}
