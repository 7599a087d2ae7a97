/*
 * Sets up dependency injection for the sort dialog fragment. On attach it wraps the host context
 * in a component-aware wrapper, then injects the fragment's fields once. The component manager is
 * created lazily behind a lock, and generatedComponent() reads from it. inject() casts that
 * component to SortContentDialogFragment_GeneratedInjector to fill the fields. getContext returns
 * the wrapper, so it is null until onAttach has run.
 */
package com.valrinor.ui.main.panel.content.sections.content.sort;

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

public abstract class Hilt_SortContentDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_SortContentDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Builds the wrapper and injects only on the first call. Later attaches keep the existing
     * wrapper, so this path never injects twice.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
            inject();
        }
    }

    /**
     * Only called from componentManager(), under the lock, so one manager exists per fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) { // double locking so that only one instance is created
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // A repeat attach must come from the activity the wrapper was built on. A different
        // activity means the fragment outlived its host, and the old wrapper and injected objects
        // would point at the wrong activity, so it fails at once.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
    }

    @Override
    public Context getContext() {
        // This is the wrapper, not the base context. It stays null until onAttach builds it.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the base class inflater so that views inflated by this fragment also see the
        // fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), /* fragment = */ this));
    }

    public void inject() {
        // The flag makes injection run at most once. It is set before the call, so a failed
        // injection is not retried.
        if (!injected) {
            injected = true;
            ((SortContentDialogFragment_GeneratedInjector) generatedComponent())
                    .injectSortContentDialogFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through the Hilt fragment factory, with the base class factory
        // used for view models that have no injected binding.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
