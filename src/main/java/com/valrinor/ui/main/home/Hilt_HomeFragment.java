/*
 * Base class that lets Hilt inject HomeFragment while extending BaseTrackingFragment. On the first
 * onAttach it wraps the host context in a Hilt context wrapper and runs member injection once,
 * through a fragment component manager that componentManager() creates lazily. getContext, the
 * layout inflater and the default ViewModel factory all go through Hilt. As a result, injected
 * fields and Hilt view models are only ready after attach.
 */
package com.valrinor.ui.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.valrinor.ui.main.panel.feature.track.BaseTrackingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment extends BaseTrackingFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    /**
     * The volatile field and the lock below form double-checked locking. Callers see a fully built
     * manager without taking the lock on every call.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject() so that a second call does not run field injection again over fields that
     * are already set.
     */
    public boolean injected = false;

    public Hilt_HomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Wraps the context once and injects on the first attach.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is created once and then kept. Injection runs right after it, so a later
            // attach with the wrapper already set skips both steps.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The component is cast to HomeFragment_GeneratedInjector, and this object is unsafely
            // cast to HomeFragment. A subclass other than HomeFragment would fail here.
            HomeFragment_GeneratedInjector contextBaseInjector = (HomeFragment_GeneratedInjector) generatedComponent();
            HomeFragment fragment = UnsafeCasts.unsafeCast(this);
            contextBaseInjector.injectHomeFragment(fragment);
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The null check runs first without locking and again inside the lock. Two threads racing
        // on first use therefore still create only one manager.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper rather than the raw host context, so it is null until onAttach
        // has run.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models registered with Hilt are built from Hilt's map.
        // The fragment's usual factory is passed along as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Reattaching is allowed only to the same activity, because the wrapper and the injected
        // fields still belong to the first one. A different activity fails this check with the
        // given message.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
    }

    @Override
    @CallSuper
    public void onAttach(Context newBase) {
        super.onAttach(newBase);
        ensureContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters taken from this fragment carry the Hilt wrapper, so views inflated here see a
        // context tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
