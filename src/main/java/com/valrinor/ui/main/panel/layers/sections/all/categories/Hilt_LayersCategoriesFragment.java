/*
 * Gives the layers-categories fragment a wrapped context and runs its member injection once, on
 * first attach. Both onAttach overloads lead into initContextWrapper, which builds the wrapper
 * from the framework context and then calls inject, so injection always comes after the wrapper
 * exists. The contextWrapper5 and injected5 fields hold that state and keep each step to a single
 * run.
 */
package com.valrinor.ui.main.panel.layers.sections.all.categories;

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

public abstract class Hilt_LayersCategoriesFragment extends BaseLayerFragment {
  /**
   * Null until the first onAttach; getContext returns this field, so it returns null before the
   * fragment is attached.
   */
  public ContextWrapper contextWrapper5;

  public boolean injected5 = false;

  public Hilt_LayersCategoriesFragment(int layout) {
    super(layout);
  }

  private void initContextWrapper() {
    if (contextWrapper5 == null) {
      contextWrapper5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    return contextWrapper5;
  }

  @Override
  public void inject() {
    if (!injected5) {
      injected5 = true;
      ((LayersCategoriesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectLayersCategoriesFragment((LayersCategoriesFragment) UnsafeCasts.<Object>unsafeCast(this));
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
    // Wraps the superclass inflater so that views inflated through it get the fragment's wrapper
    // context rather than the plain activity context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper5;
    // Throws IllegalStateException when a wrapper already exists but belongs to a different
    // activity, as happens when the same fragment object is attached again to a new activity.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
  }
}
