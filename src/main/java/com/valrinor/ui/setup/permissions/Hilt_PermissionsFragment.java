/*
 * Adds Hilt injection to PermissionsFragment on top of BaseLoginFragment. On attach,
 * ensureContextWrapper wraps the host context once and then calls inject. inject asks the lazily
 * built FragmentComponentManager for its component and casts it to
 * PermissionsFragment_GeneratedInjector, which fills the fragment's fields. getContext and
 * onGetLayoutInflater both hand out the wrapped context, and view models come from a Hilt-aware
 * factory.
 */
package com.valrinor.ui.setup.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.valrinor.ui.base.fragment.BaseLoginFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PermissionsFragment extends BaseLoginFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first attach, so getContext returns null before then.
   */
  public ContextWrapper contextWrapper;

  /**
   * Set before injecting, so a repeated or nested call to inject does nothing.
   */
  public boolean injected = false;

  /**
   * Volatile so the unlocked null check in componentManager sees a manager published by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_PermissionsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflates views through the same Hilt-wrapped context that getContext returns.
    LayoutInflater cloneInContext = LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState), this));
    return cloneInContext;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = contextWrapper;
    // A wrapper that already exists must belong to the activity now attaching; a fragment
    // reattached to a different activity fails here.
    Preconditions.checkState(
        wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fragment's onAttach(Context) can also reach the Activity overload, so both paths may call
    // ensureContextWrapper, and the null check keeps only the first.
    ensureContextWrapper();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's override would return the still-null wrapper.
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      inject();
    }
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
    // Double-checked locking builds at most one manager even when two threads ask at once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PermissionsFragment_GeneratedInjector) generatedComponent()).injectPermissionsFragment(UnsafeCasts.<PermissionsFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The library default factory is passed in as the fallback for view models Hilt does not
    // create.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
