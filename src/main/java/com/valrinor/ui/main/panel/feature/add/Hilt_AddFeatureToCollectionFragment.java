/*
 * Base class for AddFeatureToCollectionFragment that connects a BaseFragment to Hilt. The first
 * attach wraps the host context in a component-aware wrapper and injects the fragment's fields
 * once. getContext and the layout inflater both return that wrapper. The fragment component
 * manager is created lazily under a lock and shared by generatedComponent and inject. View models
 * are made through Hilt's fragment factory.
 */
package com.valrinor.ui.main.panel.feature.add;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.valrinor.ui.base.fragment.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddFeatureToCollectionFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until initContextWrapper runs during attach; getContext returns it as is.
   */
  public ContextWrapper contextWrapper;

  /**
   * Makes inject idempotent across the two attach overloads.
   */
  public boolean injected = false;

  /**
   * Volatile so the double-checked locking in componentManager publishes a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Layout resource is handed straight to BaseFragment.
   */
  public Hilt_AddFeatureToCollectionFragment(int layoutId) {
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
    // Lock-free fast path once the manager exists; the inner check under the lock keeps creation
    // to a single instance.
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
    // Callers before attach receive null, not the unwrapped base context.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles view models registered in its key set and passes any other class to
    // the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Ensures views inflated here see the component-aware context, so their own injection can find
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  // Wraps the base context once and injects the fragment's members.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The base attach must finish first so super.getContext is available to wrap.
    super.onAttach(context);
    initContextWrapper();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with IllegalStateException if the existing wrapper belongs to a different activity,
    // which happens when a retained instance is reattached elsewhere.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // A no-op if the other attach overload already created the wrapper.
    initContextWrapper();
  }

  public void inject() {
    if (!injected) {
      // Set ahead of the injector call so a nested inject cannot inject the fields a second time.
      injected = true;
      ((AddFeatureToCollectionFragment_GeneratedInjector) generatedComponent()).injectAddFeatureToCollectionFragment((AddFeatureToCollectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
