/*
 * Base class for AddPhotoDialogFragment that ties Hilt injection to the fragment lifecycle. On the
 * first attach it wraps the host context and then injects the fragment through a fragment
 * component manager. The manager is created lazily and cached under a lock. getContext returns
 * that wrapper, and the layout inflater is rebuilt on it, so views inflated here use the same
 * component. The contextWrapper and injected fields make later attaches skip injection.
 */
package com.valrinor.ui.main.home.dialog;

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

public abstract class Hilt_AddPhotoDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Guards inject so that the fields are set at most once, even if inject is called directly after
   * attach.
   */
  public boolean injected = false;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_AddPhotoDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once the volatile field is set, later calls skip the lock. The
    // second null check inside the lock stops two racing threads from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // This is null until the first onAttach, so a caller that asks before attach gets null instead
    // of the host context.
    return contextWrapper;
  }

  @CallSuper
  @MainThread
  @java.lang.Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A first attach passes because the wrapper is still null. A later attach passes only if the
    // wrapper's activity is the one given here. Otherwise checkState fails with the message below.
    Preconditions.checkState(wrapper == null 
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    attachContextAndInject();
  }

  @CallSuper
  @java.lang.Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachContextAndInject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void attachContextAndInject() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AddPhotoDialogFragment_GeneratedInjector) this.generatedComponent()).injectAddPhotoDialogFragment((AddPhotoDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @java.lang.Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
