/*
 * Abstract base for LayersActiveFragment that hooks Hilt field injection into the fragment's
 * attach lifecycle. On either onAttach overload, FragmentComponentManager wraps the host context
 * once and stores it in contextWrapper. inject runs right after, guarded by the injected flag so
 * members are filled a single time. getContext and the layout inflater both hand out the
 * Hilt-wrapped context rather than the raw one.
 */
package com.valrinor.ui.main.panel.layers.sections.active;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.valrinor.ui.base.fragment.BaseLayerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LayersActiveFragment extends BaseLayerFragment {
  public ContextWrapper contextWrapper;

  /**
   * Set to true before the injector call, so a second inject call, for example from the other
   * onAttach overload, does nothing.
   */
  public boolean injected;

  public Hilt_LayersActiveFragment(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    } 
  }

  @Override
  public Context getContext() {
    // Returns null until onAttach has built the wrapper.
    return contextWrapper;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((LayersActiveFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLayersActiveFragment((LayersActiveFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // Fails fast if the fragment is attached again to a different Activity than the one already
    // wrapped; a null wrapper means this is the first attach, and the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
