/*
 * Base for LoadingFragment that routes its context, layout inflater and default ViewModel factory
 * through Hilt and runs field injection on attach. Both onAttach overloads call
 * initContextWrapper, which wraps the host context on the first attach only and then calls inject.
 * inject takes the fragment component from componentManager and passes this fragment to
 * LoadingFragment_GeneratedInjector. componentManager is created lazily under componentLock.
 */
package com.valrinor.ui.setup.loading;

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

public abstract class Hilt_LoadingFragment extends BaseLoginFragment implements GeneratedComponentManagerHolder  {
  public ContextWrapper contextWrapper;

  public boolean injected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_LoadingFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.injected = false;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach is accepted only for the activity the existing wrapper was built on, so a
    // fragment reattached to a new activity fails here instead of keeping the old wrapper.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
  }

  @Override
  public Context getContext() {
    // Returns the wrapper, not the host context, so this is null until the first attach has run
    // initContextWrapper.
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context with this fragment, so views inflated by the fragment can reach
    // the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext because the overridden getContext would still return the null
      // wrapper; the null check limits wrapping and injection to the first attach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /** Injection entry point for subclasses. */
  public void inject() {
    // The flag stops a second call, from a subclass or another attach, from injecting again.
    if (!injected) {
      injected = true;
      ((LoadingFragment_GeneratedInjector)generatedComponent())
          .injectLoadingFragment((LoadingFragment)UnsafeCasts.<LoadingFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
