/*
 * Activity-scoped holder for a single callback taking a photo string and a Location; it starts as
 * a no-op object, so invoking it before assignment does nothing.
 */
package com.valrinor.ui.main.home.dialog.listener

import android.location.Location
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class PhotoWaypointListener @Inject constructor() {

    private object NoOpPhotoWaypointCallback : (String, Location) -> Unit {
        override fun invoke(photo: String, location: Location) {}
    }

    var onPhotoWaypointReady: (String, Location) -> Unit = NoOpPhotoWaypointCallback

}
