/*
 * Gives the recording service Hilt field injection. componentManager() lazily builds one
 * ServiceComponentManager per service, and generatedComponent() exposes that manager's component.
 * onCreate() calls inject(), so the component fills the service's fields before the platform's own
 * creation work runs.
 */
package com.valrinor.ui.main.panel.feature.track.services;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecordingTrackService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Written only once, under componentLock; volatile so that a thread which skips the lock still
   * sees the fully built manager.
   */
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object componentLock = new Object();

  // Flag that tracks to make sure inject() in Service is only called once.
  public boolean injected = false;

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (serviceComponentManager == null) {
      synchronized (componentLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated or reentrant call does nothing, even if
      // the first attempt threw.
      injected = true;
      ((RecordingTrackService_GeneratedInjector) generatedComponent()).injectRecordingTrackService(UnsafeCasts.<RecordingTrackService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Members are injected before super.onCreate().
    inject();
    super.onCreate();
  }
}
