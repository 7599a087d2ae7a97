/*
 * Base class for FeatureDetailsFragment; it builds the fragment's Hilt component lazily and fills
 * the fragment's fields on first attach. On attach, initContextWrapper wraps the host context once
 * and then calls inject, which casts the component to FeatureDetailsFragment_GeneratedInjector and
 * runs injection a single time. getContext and the layout inflater both expose the wrapped context
 * rather than the raw one. The default view-model factory is routed through Hilt's fragment
 * factory so that view models registered with Hilt can be built with their dependencies.
 */
package com.valrinor.ui.main.panel.feature;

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

public abstract class Hilt_FeatureDetailsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * volatile is needed for the double-checked locking in componentManager(). Without it, another
   * thread could see a non-null reference to a manager that is not yet fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the field assignments run at most once per fragment instance, even if
   * attach happens again.
   */
  public boolean injected = false;

  public Hilt_FeatureDetailsFragment(int layoutResId) {
    super(layoutResId);
  }

  // Generated Methods
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    // A repeat attach is accepted only when the existing wrapper belongs to this same activity; a
    // different activity fails the state check. The wrapper and the injected values stay tied to
    // the first activity and are never rebuilt.
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
  }

  public final void initContextWrapper() {
    // The null check makes repeated calls harmless: whichever onAttach runs first creates the
    // wrapper and injects, and later calls do nothing.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the first attach, since the wrapper is set only in initContextWrapper.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector call, so a re-entrant inject() during injection returns
    // immediately instead of injecting twice.
    if (!injected) {
      injected = true;
      ((FeatureDetailsFragment_GeneratedInjector) generatedComponent()).injectFeatureDetailsFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context with this fragment, so inflated views get a fragment-bound
    // context matching what getContext returns.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
}
