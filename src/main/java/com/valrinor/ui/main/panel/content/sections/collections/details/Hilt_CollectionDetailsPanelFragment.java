/*
 * Base fragment that injects a CollectionDetailsPanelFragment on its first attach. Either onAttach
 * overload calls ensureContextWrapper, which wraps the host context once and then runs inject.
 * inject reaches the component through GeneratedComponentManagerHolder.generatedComponent on this
 * object and passes the fragment to the injector interface. getContext and the layout inflater
 * expose the wrapped context.
 */
package com.valrinor.ui.main.panel.content.sections.collections.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.valrinor.ui.base.fragment.BaseContentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollectionDetailsPanelFragment extends BaseContentFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  public Hilt_CollectionDetailsPanelFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = componentContext;
    // Re-attaching to a different activity throws IllegalStateException. Attaching again to the
    // same activity passes, and the existing wrapper is kept.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Null before the first attach, because the wrapper is only built in ensureContextWrapper.
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CollectionDetailsPanelFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCollectionDetailsPanelFragment((CollectionDetailsPanelFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
