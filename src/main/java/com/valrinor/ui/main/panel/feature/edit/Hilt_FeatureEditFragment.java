/*
 * Base class for FeatureEditFragment that links it to Hilt's fragment component and injects its
 * fields once. On attach, it wraps the host context. Injection then lazily creates the component
 * manager, takes its component, casts it to FeatureEditFragment_GeneratedInjector and injects this
 * instance. getContext and the layout inflater both hand out wrapped contexts, so lookups made
 * through them can reach the component.
 */
package com.valrinor.ui.main.panel.feature.edit;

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

public abstract class Hilt_FeatureEditFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  /**
   * volatile together with componentManagerLock lets the double-checked creation in
   * componentManager() hand other threads a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so repeated calls never inject twice, even if a previous
   * injection threw partway through.
   */
  public boolean injected = false;

  public Hilt_FeatureEditFragment(int resId) {
    super(resId);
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
    // Returns null until onAttach has run, even if the superclass would report a context. Nothing
    // may rely on getContext before attach.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered in Hilt's map, as
    // FeatureEditViewModel is, are built from that map.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()
        );
  }

  public final void initializeComponentContext() {
    // The null check makes this idempotent. Both onAttach overloads call it, and only the first
    // call wraps the context and injects.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      FeatureEditFragment_GeneratedInjector injector = (FeatureEditFragment_GeneratedInjector) generatedComponent();
      FeatureEditFragment unsafeCasted = UnsafeCasts.unsafeCast(this);
      injector.injectFeatureEditFragment(unsafeCasted);
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity is rejected, because the injected fields came from the
    // first activity's component.
    Preconditions.checkState(componentContext == null ||
          FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around the inflater, so view-level lookups can find
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
