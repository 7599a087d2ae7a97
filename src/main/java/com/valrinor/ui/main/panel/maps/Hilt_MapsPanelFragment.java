/*
 * Base class that ties MapsPanelFragment to a fragment-level Dagger component and fills its
 * fields. The first onAttach wraps the host context, stores the wrapper in componentContext and
 * calls inject() once. After that, getContext, layout inflation and the default ViewModel factory
 * all resolve through the component manager, which is created lazily under a lock. The injected
 * flag and the null check on componentContext keep a second attach from injecting again.
 */
package com.valrinor.ui.main.panel.maps;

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

public abstract class Hilt_MapsPanelFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach, and getContext() returns this field, so the fragment
   * reports no context before it is attached.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_MapsPanelFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Repeat calls do nothing, so the fragment's fields are set only once even if attach runs more
    // than once.
    if (!injected) {
      injected = true;
      ((MapsPanelFragment_GeneratedInjector) generatedComponent()).injectMapsPanelFragment(UnsafeCasts.<MapsPanelFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On a repeat attach, the activity behind the stored wrapper must be the one now passed in,
    // and a different activity fails this check. The first attach always passes because the
    // wrapper is still null.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Layout inflation gets a fresh wrapper around the inflater's context, so views inflated for
    // this fragment also resolve through its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lazily created with double-checked locking.
    if (fragmentComponentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // building a manager. The field is volatile, so other threads see the stored manager fully
      // built.
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }
}
