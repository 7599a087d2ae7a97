package com.valrinor.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject the members of the service.
 *
 * @see com.valrinor.service.Hilt_DownloadOfflineService
 */
@OriginatingElement(
    topLevelClass = DownloadOfflineService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DownloadOfflineService_GeneratedInjector {
  /**
   * Hilt_DownloadOfflineService casts its component to this interface and calls this to fill the
   * service's fields.
   */
  void injectDownloadOfflineService(DownloadOfflineService downloadOfflineService);
}
