package com.valrinor.ui.main.home.views.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = LocationIconView.class
)
public interface LocationIconView_GeneratedInjector {
  /**
   * Hilt_LocationIconView.inject() calls this after casting the view component to this interface.
   */
  void injectLocationIconView(LocationIconView locationIconView);
}
