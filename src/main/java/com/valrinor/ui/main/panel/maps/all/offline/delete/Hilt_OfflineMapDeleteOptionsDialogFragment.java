/*
 * Base class for the delete-options bottom sheet that sets up injection. On attach it wraps the
 * host Context once, then injects the subclass's fields exactly once through a lazily created
 * FragmentComponentManager. getContext returns that wrapper. Layout inflaters and the default
 * ViewModel factory are also routed through the fragment's component, so inflated views and view
 * models resolve dependencies from it.
 */
package com.valrinor.ui.main.panel.maps.all.offline.delete;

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

public abstract class Hilt_OfflineMapDeleteOptionsDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first onAttach. Because getContext returns this field, it yields null before
   * attachment.
   */
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the double-checked locking in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so field injection happens once even if onAttach runs again.
   */
  public boolean injected = false;

  public Hilt_OfflineMapDeleteOptionsDialogFragment(int layoutRes) {
    super(layoutRes);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach is accepted only for the same Activity the existing wrapper was built for. A
    // different Activity fails this state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's own getContext override returns the wrapper,
      // which is still null at this point.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs only on the first initContext call, since the null check above skips all later calls.
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater's context so views inflated for this fragment can reach the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call cannot inject twice.
      injected = true;
      ((OfflineMapDeleteOptionsDialogFragment_GeneratedInjector) generatedComponent()).injectOfflineMapDeleteOptionsDialogFragment(UnsafeCasts.<OfflineMapDeleteOptionsDialogFragment>unsafeCast(this));
    }
  }
}
