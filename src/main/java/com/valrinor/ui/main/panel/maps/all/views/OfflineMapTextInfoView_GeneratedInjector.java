/*
 * Hilt entry point, installed in ViewWithFragmentComponent, that Hilt_OfflineMapTextInfoView's
 * inject() casts the component to in order to inject an OfflineMapTextInfoView's members.
 */
package com.valrinor.ui.main.panel.maps.all.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewWithFragmentComponent.class)
@OriginatingElement(
    topLevelClass = OfflineMapTextInfoView.class
)
@GeneratedEntryPoint
public interface OfflineMapTextInfoView_GeneratedInjector {
  void injectOfflineMapTextInfoView(OfflineMapTextInfoView offlineMapTextInfoView);
}
