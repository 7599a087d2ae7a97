/*
 * A singleton relay: setupCamera hands the location and tracking flag to whatever onSetupCamera
 * holds. Until that is assigned, calls do nothing, and tracking is disabled by default.
 */
package com.valrinor.ui.main.home.listener

import android.location.Location

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetupCameraListener @Inject constructor() {
    var onSetupCamera: (Location, Boolean) -> Unit = { _, _ -> }

    fun setupCamera(
        location: Location,
        disableLocationTracking: Boolean = true
    ) {
        onSetupCamera(location, disableLocationTracking)
    }
}
