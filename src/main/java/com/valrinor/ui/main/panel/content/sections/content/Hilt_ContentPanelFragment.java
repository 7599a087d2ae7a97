/*
 * Base class for ContentPanelFragment that connects it to the fragment component. On attach,
 * ensureContextWrapper wraps the host context once and triggers inject(). inject() casts the
 * fragment to its component holder and calls ContentPanelFragment_GeneratedInjector, and the
 * injected3 flag keeps injection to one run. After that, getContext() returns the wrapper, and
 * layout inflaters are also built on a wrapper, so views can reach the component.
 */
package com.valrinor.ui.main.panel.content.sections.content;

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

public abstract class Hilt_ContentPanelFragment extends BaseContentFragment {
  public ContextWrapper contextWrapper3;

  public boolean injected3 = false;

  public Hilt_ContentPanelFragment(int i) {
    super(i);
  }

  @Override
  public Context getContext() {
    // Returns null before the first onAttach, because the wrapper is only set there.
    return contextWrapper3;
  }

  private void ensureContextWrapper() {
    if (contextWrapper3 == null) {
      contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = contextWrapper3;
    // A repeated attach is allowed only to the same activity. With a different activity the
    // existing wrapper would still point at the old one, so the check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
  }

  @Override
  public void inject() {
    if (!injected3) {
      injected3 = true;
      ((ContentPanelFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContentPanelFragment(UnsafeCasts.<ContentPanelFragment>unsafeCast(this));
    }
  }
}
