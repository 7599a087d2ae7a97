/*
 * Base service that lazily creates a ServiceComponentManager and uses its component to fill the
 * service's fields in onCreate, before the platform's own onCreate runs. inject() casts this to
 * DownloadPhotosService, so the runtime object must be that type.
 */
package com.valrinor.ui.main.sync.sevices;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloadPhotosService extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read lets later calls skip the lock. The second null
    // check, made under the lock, stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag turns any later call into a no-op, so a single thread injects fields at most once
    // per instance, even if a subclass also calls inject().
    if (!injected) {
      injected = true;
      ((DownloadPhotosService_GeneratedInjector) this.generatedComponent()).injectDownloadPhotosService(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(). The fields are therefore already set when code after
    // a subclass's super.onCreate() call reads them.
    inject();
    super.onCreate();
  }
}
