/*
 * Creates a photo waypoint in the fragment's scene from the image uri and location, with a title
 * built from the current date, then navigates to that waypoint using the feature id that comes
 * back.
 */
package com.valrinor.ui.main.home

import android.location.Location
import com.valrinor.R
import com.valrinor.etc.toFeatureTitleStringDate
import com.valrinor.ui.main.navigation.enums.Route
import java.util.Date

suspend fun photoWaypointCoroutine(fragment: HomeFragment, uri: String, location: Location) {
    val name = fragment.getString(R.string.home_photo_text, Date().toFeatureTitleStringDate())
    val featureId = fragment.photoWaypointViewModel.createPhotoWaypoint(fragment.arcGISScene, name, uri, location)
    fragment.navigationRouter.navigateTo(Route.Waypoint(featureId, location, false))
}
