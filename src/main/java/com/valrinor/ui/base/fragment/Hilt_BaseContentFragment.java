/*
 * Base class for BaseContentFragment that injects its dependencies when it attaches. Either
 * onAttach overload builds a context wrapper around the host context once and then calls inject.
 * inject gets the component from a lazily created FragmentComponentManager and calls the
 * BaseContentFragment entry point on it, guarded by a flag so it runs at most once. getContext
 * returns that wrapper, and the layout inflater is rebuilt over a wrapper too. The default
 * ViewModel factory is wrapped so view models can be supplied by the component.
 */
package com.valrinor.ui.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseContentFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach, and getContext returns it directly, so getContext yields
   * null before attach.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_BaseContentFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check under the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a reentrant call made during injection does
      // not inject a second time.
      injected = true;
      ((BaseContentFragment_GeneratedInjector) generatedComponent()).injectBaseContentFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public final void initializeContextWrapper() {
    if (contextWrapper == null) {
      // Built only once, from the context passed to the first attach. Later attaches keep the same
      // wrapper and skip injection.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists but belongs to a different activity, the check fails rather than
    // reusing the stale context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContextWrapper();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
  }
}
