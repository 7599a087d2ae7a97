/*
 * Entry point installed in Hilt's ServiceComponent. The service's base class casts its component
 * to this interface and calls injectRecordingTrackService to fill the service's fields.
 */
package com.valrinor.ui.main.panel.feature.track.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecordingTrackService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface RecordingTrackService_GeneratedInjector {
  void injectRecordingTrackService(RecordingTrackService recordingTrackService);
}
