/*
 * Base class for OfflineMapTextInfoView that performs Hilt field injection as soon as the text
 * view is constructed. Each constructor calls inject(). inject() looks up the view's component
 * through a lazily created ViewComponentManager. It then asks that component, via the
 * OfflineMapTextInfoView_GeneratedInjector entry point, to inject this object.
 */
package com.valrinor.ui.main.panel.maps.all.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfflineMapTextInfoView extends AppCompatTextView implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Set before injecting, so any repeated inject() call does nothing.
   */
  public boolean injected;

  public Hilt_OfflineMapTextInfoView(Context context) {
    super(context);
    inject();
  }

  public Hilt_OfflineMapTextInfoView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_OfflineMapTextInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    // The true argument pairs with the entry point's installation in ViewWithFragmentComponent.
    return new ViewComponentManager(this, true);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use and reused afterwards.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OfflineMapTextInfoView_GeneratedInjector) generatedComponent()).injectOfflineMapTextInfoView(UnsafeCasts.<OfflineMapTextInfoView>unsafeCast(this));
    }
  }
}
