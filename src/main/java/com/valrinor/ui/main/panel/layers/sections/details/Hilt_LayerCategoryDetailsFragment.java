/*
 * Attaches a wrapped, fragment-scoped context to the layer category details fragment and injects
 * its members a single time. Whichever onAttach overload runs, initContextWrapper creates
 * contextWrapper6 from the framework context and then calls inject. The injected6 flag stops a
 * second injection even if inject is reached again.
 */
package com.valrinor.ui.main.panel.layers.sections.details;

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

public abstract class Hilt_LayerCategoryDetailsFragment extends BaseLayerFragment {
  public ContextWrapper contextWrapper6;

  /**
   * Set before the injector call, so a re-entrant call to inject made during injection returns at
   * once.
   */
  public boolean injected6 = false;

  public Hilt_LayerCategoryDetailsFragment(int layout) {
    super(layout);
  }

  private void initContextWrapper() {
    if (contextWrapper6 == null) {
      contextWrapper6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Returns null until onAttach has run, because the wrapper is only built there.
    return contextWrapper6;
  }

  @Override
  public void inject() {
    if (!injected6) {
      injected6 = true;
      ((LayerCategoryDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectLayerCategoryDetailsFragment((LayerCategoryDetailsFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps each inflater the superclass returns, every time one is requested.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper6;
    // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be this
    // same activity, or checkState throws IllegalStateException.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
  }
}
