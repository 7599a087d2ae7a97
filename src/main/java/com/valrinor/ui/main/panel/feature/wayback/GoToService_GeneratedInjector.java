/*
 * Declares the entry point that a Hilt service component implements, so Hilt_GoToService can cast
 * its component to this type and fill GoToService's fields.
 */
package com.valrinor.ui.main.panel.feature.wayback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GoToService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface GoToService_GeneratedInjector {
    void injectGoToService(GoToService goToService);

}
