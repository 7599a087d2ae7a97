/*
 * Contract for screens that use the recording-track and go-to services. Implementers keep nullable
 * binders and receive each binder through its callback.
 */
package com.valrinor.ui.main.panel.feature.track

import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService
import com.valrinor.ui.main.panel.feature.wayback.GoToService

interface TrackingListener {

    var serviceBinder: RecordingTrackService.RecordingTrackBinder?
    var goToBinder: GoToService.GoToTrackBinder?

    fun onBindTrackService(serviceBinder: RecordingTrackService.RecordingTrackBinder)
    fun onBindGotoService(gotoServiceBinder: GoToService.GoToTrackBinder)

}
