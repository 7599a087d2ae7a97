/*
 * Abstract FrameLayout base that fills the injected fields of its PanelToolbarView subclass during
 * construction. Each of the three constructors calls inject(). inject() asks componentManager()
 * for the view component, which is built lazily on first use, then casts that component to
 * PanelToolbarView_GeneratedInjector and hands it this view.
 */
package com.valrinor.ui.main.panel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PanelToolbarView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Guards inject() so the component fills fields only once per view, even if inject() is called
   * again later.
   */
  public boolean injected = false;

  public Hilt_PanelToolbarView(Context context) {
    super(context);
    inject();
  }

  public Hilt_PanelToolbarView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_PanelToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PanelToolbarView_GeneratedInjector) generatedComponent()).injectPanelToolbarView(UnsafeCasts.<PanelToolbarView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is built on first request, so the constructors' inject() call creates it and
    // later calls reuse it.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
