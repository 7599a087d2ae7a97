package com.valrinor.ui.main.panel.maps.all.offline.create

import android.graphics.Point
import android.util.Log
import android.view.View
import com.esri.arcgisruntime.geometry.AngularUnit
import com.esri.arcgisruntime.geometry.AngularUnitId
import com.esri.arcgisruntime.geometry.GeodeticCurveType
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.LinearUnit
import com.esri.arcgisruntime.geometry.LinearUnitId
import com.esri.arcgisruntime.mapping.view.MapView
import com.valrinor.etc.log

const val OFFLINE_MAP_SMALL = 0.toDouble()
const val OFFLINE_MAP_MEDIUM = 0.5
const val OFFLINE_MAP_LARGE = 1.toDouble()
private val geodeticCurveType = GeodeticCurveType.GEODESIC

/**
 * Returns the geodesic distance in miles between the map locations under the view's top-left
 * screen corner and the point `width` pixels to its right.
 */
fun View.getEnvelopeWidth(mapView: MapView): Double {
    val corners = IntArray(2)
    getLocationOnScreen(corners)
    log(Log.DEBUG, "corners: " + corners)
    // Both points share the view's top screen row, so only the horizontal extent is measured.
    val screenToLocation = mapView.screenToLocation(Point(corners[0], corners[1]))
    val screenToLocation2 = mapView.screenToLocation(Point(corners[0] + width, corners[1]))
    val geodeticDistance = GeometryEngine.distanceGeodetic(
        screenToLocation,
        screenToLocation2,
        LinearUnit(LinearUnitId.MILES),
        AngularUnit(AngularUnitId.DEGREES),
        geodeticCurveType
    )

    log(Log.DEBUG, "Offline", "measured size MILES: " + geodeticDistance.distance)
    return geodeticDistance.distance
}
