/*
 * Declares the entry point installed in the service component. Hilt_DownloadPhotosService casts
 * its component to this interface and asks it to fill a DownloadPhotosService's fields.
 */
package com.valrinor.ui.main.sync.sevices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = DownloadPhotosService.class
)
public interface DownloadPhotosService_GeneratedInjector {
  void injectDownloadPhotosService(DownloadPhotosService downloadPhotosService);
}
