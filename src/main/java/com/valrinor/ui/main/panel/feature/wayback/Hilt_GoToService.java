/*
 * Base class for GoToService that builds its Hilt component lazily and injects the service's
 * fields in onCreate, before Service.onCreate runs. componentManager uses double-checked locking
 * on a volatile field, so even concurrent first calls create a single manager. inject is guarded
 * by the injected flag, so repeat calls do nothing.
 */
package com.valrinor.ui.main.panel.feature.wayback;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GoToService extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are already set when the platform's
    // create logic runs.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((GoToService_GeneratedInjector) generatedComponent()).injectGoToService(UnsafeCasts.<GoToService>unsafeCast(this));
    }
  }
}
