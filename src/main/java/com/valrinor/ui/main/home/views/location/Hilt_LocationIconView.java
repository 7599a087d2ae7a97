/*
 * Base FrameLayout for LocationIconView that performs Hilt field injection while the view is being
 * constructed. The constructor calls inject(), which reaches the component through
 * componentManager(); that method creates the ViewComponentManager on first use and then reuses
 * it. The component is cast to LocationIconView_GeneratedInjector, and this view is passed in
 * through an unchecked cast. The injected flag keeps injection to a single pass.
 */
package com.valrinor.ui.main.home.views.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationIconView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_LocationIconView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injection runs, so an inject() call made while injection is still
      // in progress returns at once and does not inject again.
      injected = true;
      ((LocationIconView_GeneratedInjector) generatedComponent()).injectLocationIconView(UnsafeCasts.<LocationIconView>unsafeCast(this));
    }
  }
}
