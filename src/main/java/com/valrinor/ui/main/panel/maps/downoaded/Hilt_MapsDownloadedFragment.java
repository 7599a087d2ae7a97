/*
 * Base class for MapsDownloadedFragment that ties Hilt injection to the fragment lifecycle. On
 * attach, ensureContextWrapper builds a context wrapper once from the host context and then calls
 * inject, which gets the fragment component through componentManager (created lazily on first use)
 * and has it fill the fragment's fields. getContext returns that wrapper rather than the raw
 * context, so it stays null until the first attach. Layout inflation and the default ViewModel
 * factory are also routed through Hilt, so views and view models created for this fragment can
 * receive dependencies.
 */
package com.valrinor.ui.main.panel.maps.downoaded;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.valrinor.ui.base.fragment.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapsDownloadedFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a thread that passes the unlocked null check in componentManager sees a fully
     * built manager rather than a partly constructed one.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only by componentManager for its second, locked null check.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Keeps inject to a single pass, so a repeated onAttach does not overwrite fields that were
     * already injected.
     */
    public boolean injected = false;

    public Hilt_MapsDownloadedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Calling componentManager here means the manager is created on demand, even if no attach
        // has happened yet.
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Get the component manager in such a way that ensures we are only instantiating it once.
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

    // Use a ContextWrapper to store the ComponentSupplier Context for repeated use.
    public ContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        // ensureContextWrapper is the only place that sets this field, so the value is null before
        // the first onAttach.
        return contextWrapper;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A repeat attach passes only when the stored wrapper resolves to the same activity;
        // attaching to a different activity fails this state check with the message below.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, so a call that re-enters during injection
            // returns at once and does not inject twice.
            injected = true;
            ((MapsDownloadedFragment_GeneratedInjector) generatedComponent()).injectMapsDownloadedFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is used because the overridden getContext would still return the
            // null wrapper here; inject follows at once, so fields are set by the end of the first
            // onAttach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater's context is wrapped so that views inflated for this fragment can reach its
        // Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate rather than
        // being dropped.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
