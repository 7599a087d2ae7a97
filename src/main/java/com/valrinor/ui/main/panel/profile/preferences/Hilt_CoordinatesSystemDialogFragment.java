/*
 * Adds dependency injection to the bottom-sheet dialog that CoordinatesSystemDialogFragment
 * extends. Whichever onAttach reaches attachContextWrapper first wraps the host context and
 * triggers inject. inject casts the component of the lazily created FragmentComponentManager to
 * CoordinatesSystemDialogFragment_GeneratedInjector and hands it this fragment. The wrapped
 * context is what getContext returns and what inflated views receive.
 */
package com.valrinor.ui.main.panel.profile.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoordinatesSystemDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null before the first attach; getContext returns it directly, so callers see null until
   * onAttach runs.
   */
  public ContextWrapper componentContext;

  /**
   * volatile so that the lock-free read in componentManager never sees a partly published manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flag checked by inject, so field injection happens once per instance no matter how many
   * attaches call it.
   */
  public boolean injected = false;

  public Hilt_CoordinatesSystemDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Creates the component manager; subclasses may override it to wrap the manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment= */ this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
    if (!injected) {
      injected = true;
      ((CoordinatesSystemDialogFragment_GeneratedInjector) generatedComponent()).injectCoordinatesSystemDialogFragment(UnsafeCasts.<CoordinatesSystemDialogFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, so super.getContext() inside attachContextWrapper already returns
    // the host context to wrap.
    attachContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final void attachContextWrapper() {
    // Only the first attach wraps and injects; later attaches keep the first wrapper and skip
    // injection.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      // The second null check inside the lock stops a thread that waited on the lock from
      // replacing a manager another thread just made.
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails with IllegalStateException when the existing wrapper belongs to another activity, so a
    // carried-over instance is caught instead of silently reused.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachContextWrapper();
  }
}
