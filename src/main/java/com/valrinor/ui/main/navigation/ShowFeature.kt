/*
 * Turns a stored feature into the matching feature Route and hands that route to
 * NavigationRouter.navigateTo. Waypoints carry their own latitude and longitude, while lines,
 * polygons and tracks carry the result of getCentralGeoCoordinate on their coordinates. The
 * addToBackStack flag becomes the route's addChildBackStack, and that route's constructor also
 * sets clearBackStack to the opposite value.
 */
package com.valrinor.ui.main.navigation

import android.location.Location
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.helpers.getCentralGeoCoordinate
import com.valrinor.ui.main.navigation.enums.Route

/**
 * Example: showFeature(lineEntity, addToBackStack = false) builds Route.Line with
 * addToChildBackStack false and clearBackStack true.
 */
fun NavigationRouter.showFeature(
    featuresEntity: FeaturesEntity,
    addToBackStack: Boolean = true,
) {
    // Feature types other than these four reach an empty else branch, so nothing is navigated to
    // and the call just returns.
    when (featuresEntity.type) {
        FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
            navigateTo(
                Route.Waypoint(
                    featureId = featuresEntity.id,
                    location = Location("").apply {
                        // Only longitude and latitude are copied into the new Location; fields
                        // such as altitude, accuracy and time are not set.
                        longitude = featuresEntity.longitude
                        latitude = featuresEntity.latitude
                    },
                    addChildBackStack = addToBackStack,
                )
            )
        }
        FeatureTypeEnum.ENTITY_TYPE_LINE -> {
            navigateTo(
                Route.Line(
                    featureId = featuresEntity.id,
                    location = featuresEntity.coordinates.getCentralGeoCoordinate(),
                    addChildBackStack = addToBackStack,
                )
            )
        }
        FeatureTypeEnum.ENTITY_TYPE_POLYGON -> {
            navigateTo(
                Route.Polygon(
                    featureId = featuresEntity.id,
                    location = featuresEntity.coordinates.getCentralGeoCoordinate(),
                    addChildBackStack = addToBackStack,
                )
            )
        }
        // Tracks open as Route.RecordTrack, which toFragment maps to FeatureDetailsFragment and
        // not to RecordTrackFragment.
        FeatureTypeEnum.ENTITY_TYPE_TRACK -> {
            navigateTo(
                Route.RecordTrack(
                    featureId = featuresEntity.id,
                    location = featuresEntity.coordinates.getCentralGeoCoordinate(),
                    addChildBackStack = addToBackStack,
                )
            )
        }
        else -> {}
    }
}
