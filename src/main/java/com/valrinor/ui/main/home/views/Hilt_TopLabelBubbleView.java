/*
 * Base RelativeLayout for TopLabelBubbleView that performs Hilt field injection while the view is
 * being constructed. The constructor calls inject(), which reaches the component through
 * componentManager(); that method builds the ViewComponentManager lazily on first use and then
 * reuses it. The component is cast to TopLabelBubbleView_GeneratedInjector, and this view is
 * passed to it through an unchecked cast. The injected flag makes later inject() calls do nothing.
 */
package com.valrinor.ui.main.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopLabelBubbleView extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_TopLabelBubbleView(Context context, @Nullable AttributeSet attrs) {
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
      // in progress returns at once instead of injecting a second time.
      injected = true;
      ((TopLabelBubbleView_GeneratedInjector) generatedComponent()).injectTopLabelBubbleView(UnsafeCasts.<TopLabelBubbleView>unsafeCast(this));
    }
  }
}
