/*
 * Base class for AcceptSharedDialogFragment that connects the bottom sheet to Hilt. On attach it
 * wraps the host context in a component-aware wrapper, then injects the fragment's fields once.
 * Both getContext and the layout inflater hand out that wrapper. The fragment component manager is
 * created lazily, at most once, and then shared by generatedComponent and inject. View models are
 * made through Hilt's fragment factory.
 */
package com.valrinor.ui.main.panel.feature.acceptshare;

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

public abstract class Hilt_AcceptSharedDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first onAttach; getContext returns this field and not the base context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Guards inject so fields are written once even if attach paths call it repeatedly.
   */
  public boolean injected = false;

  /**
   * Volatile so a manager published by one thread is seen fully built by others in the
   * double-checked read below.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Passes the layout resource through to the bottom-sheet base class unchanged.
   */
  public Hilt_AcceptSharedDialogFragment(int layoutId) {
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
    // First check skips the lock on the common path; the second one, under the lock, stops two
    // threads from each creating a manager.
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
    // Returns null before attach, since the wrapper is set only in initContextWrapper.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models in Hilt's key set are built through Hilt;
    // other view models go to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by this fragment get a component-aware context rather than the plain inflater
    // context.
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
    // Super runs first so the base context exists before it is wrapped.
    super.onAttach(context);
    initContextWrapper();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException if a wrapper already exists for a different activity, meaning
    // the same fragment instance was attached to a new host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // When both attach overloads run, whichever reaches this point first does the work; the null
    // check makes the second a no-op.
    initContextWrapper();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call so a re-entrant inject during injection does
      // nothing.
      injected = true;
      ((AcceptSharedDialogFragment_GeneratedInjector) generatedComponent()).injectAcceptSharedDialogFragment((AcceptSharedDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
