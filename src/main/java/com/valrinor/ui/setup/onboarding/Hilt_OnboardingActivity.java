/*
 * Base for OnboardingActivity that runs Hilt field injection and supplies the Hilt ViewModel
 * factory. The constructor registers a listener so inject runs once the activity's context becomes
 * available. inject takes the activity component from componentManager, created lazily under
 * componentLock, and passes this activity to OnboardingActivity_GeneratedInjector.
 */
package com.valrinor.ui.setup.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.valrinor.ui.base.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  public Hilt_OnboardingActivity(int contentLayoutId) {
    super(contentLayoutId);
    this.injected = false;
    // Registered in the constructor so the listener exists before the context-available event is
    // dispatched.
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field, so only one manager is ever built even with
    // concurrent callers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt's factory create ViewModels registered in HiltViewModelMap, with the default
    // factory passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /** Injection entry point for subclasses. */
  public void inject() {
    // The flag limits injection to one run if inject is called again by a subclass or another
    // context event.
    if (!injected) {
      injected = true;
      ((OnboardingActivity_GeneratedInjector)generatedComponent())
          .injectOnboardingActivity((OnboardingActivity)UnsafeCasts.<OnboardingActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
