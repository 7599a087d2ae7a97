/*
 * Base class for SetupNameFragment that adds Hilt injection to the fragment lifecycle. onAttach
 * wraps the host context with FragmentComponentManager and then injects the fragment once, through
 * the SetupNameFragment_GeneratedInjector entry point on a component manager created on first use.
 * The wrapped context is what getContext() returns and what onGetLayoutInflater builds on, so
 * lookups and inflated views use this fragment's component. ViewModel creation goes through Hilt's
 * fragment factory. The contextWrapper null check and the injected flag keep injection to one run
 * per instance.
 */
package com.valrinor.ui.login.sections.signup.name;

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

public abstract class Hilt_SetupNameFragment extends BaseLoginFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Stays null until the first onAttach and is never reset here; initializeContext and the
   * reattach check depend on that.
   */
  public ContextWrapper contextWrapper;

  /**
   * volatile so that the double-checked locking in componentManager() hands other threads a fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SetupNameFragment(int layoutId) {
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
    // Checked once without the lock and again inside it, so concurrent first calls still produce a
    // single manager.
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
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Passes on the first attach, or when the existing wrapper still belongs to the same activity;
    // attaching the same instance to a new activity fails this check.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater gets a wrapped context too, so views inflated for this fragment resolve through
    // the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState),
        this));
  }

  public final void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Before onAttach this returns null rather than the superclass context, because only
    // initializeContext sets contextWrapper.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector call, so a second or reentrant call does nothing.
    if (!injected) {
      injected = true;
      ((SetupNameFragment_GeneratedInjector) generatedComponent()).injectSetupNameFragment((SetupNameFragment) UnsafeCasts.<SetupNameFragment>unsafeCast(this));
    }
  }
}
