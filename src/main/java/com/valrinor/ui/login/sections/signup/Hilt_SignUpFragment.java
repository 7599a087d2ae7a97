/*
 * Base class for SignUpFragment that connects Hilt injection to the fragment lifecycle. On attach
 * it wraps the host context with FragmentComponentManager and injects the fragment through the
 * SignUpFragment_GeneratedInjector entry point, which it gets from a component manager created on
 * first use. getContext() and onGetLayoutInflater both return the wrapped context, so lookups and
 * inflated views go through the fragment's component. getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's factories. The null check on contextWrapper and the injected
 * flag together keep injection to one run per instance.
 */
package com.valrinor.ui.login.sections.signup;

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

public abstract class Hilt_SignUpFragment extends BaseLoginFragment implements
    GeneratedComponentManagerHolder {
  /**
   * Null until the first onAttach. Nothing here clears it, and both initializeContext and the
   * reattach check in onAttach rely on that.
   */
  public ContextWrapper contextWrapper;

  /**
   * volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SignUpFragment(int layoutId) {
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
    // The first check skips the lock in the common case, and the second check, made inside the
    // lock, stops two threads from each creating a manager.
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
    // This passes on the first attach, or when the wrapped context still belongs to the same
    // activity; a fragment that reattaches to a different activity fails here.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater's context is wrapped as well, so views inflated for this fragment resolve
    // through the fragment's component.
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
    // Returns null before onAttach rather than the superclass context, because contextWrapper is
    // only set in initializeContext.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector is called, so repeated or reentrant calls cannot inject
    // twice.
    if (!injected) {
      injected = true;
      ((SignUpFragment_GeneratedInjector) generatedComponent()).injectSignUpFragment((SignUpFragment) UnsafeCasts.<SignUpFragment>unsafeCast(this));
    }
  }
}
