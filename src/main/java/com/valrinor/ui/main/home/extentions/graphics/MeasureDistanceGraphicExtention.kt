/*
 * Adds the distance-measuring graphics to an overlay: a dot marker at the given coordinates and a
 * solid accent-coloured line through every point in polylinePoints. Each call adds both graphics
 * and removes nothing, so the caller is expected to have already appended the new point to
 * polylinePoints so the line ends at the marker.
 */
package com.valrinor.ui.main.home.extentions.graphics

import android.content.Context
import android.location.Location

import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.valrinor.R
import com.valrinor.etc.helpers.getBitmapDrawable
import com.valrinor.ui.main.home.HomeFragment
import com.valrinor.ui.main.home.views.location.getPoint

fun GraphicsOverlay.addMeasureDistancePoint(
    context: Context,
    polylinePoints: PointCollection,
    latitude: Double,
    longitude: Double
) {
    context.getBitmapDrawable(R.drawable.ic_measure_dot).let { drawable ->
        graphics.add(
            Graphic(Location("").getPoint()).apply {
                symbol = PictureMarkerSymbol(drawable)
                // This replaces the geometry passed to the constructor, so the marker sits at x =
                // longitude, y = latitude in WGS84.
                geometry = Point(longitude, latitude, SpatialReferences.getWgs84())
                // The tag is the sum of the truncated coordinates: latitude 52.7 and longitude
                // 13.4 give 52 + 13 = 65. Nearby points can therefore share a value, and the line
                // below gets the same number.
                attributes[HomeFragment.MEASURE_POINT_ATTRIBUTE_ID] = latitude.toInt() + longitude.toInt()
            }
        )
    }

    // The polyline is rebuilt from the whole collection on each call rather than extended.
    polylinePoints
        .let { Polyline(it) }
        .let { polyline ->
            Graphic(
                polyline,
                SimpleLineSymbol(
                    SimpleLineSymbol.Style.SOLID,
                    context.getColor(R.color.colorAccent),
                    3.0F
                )
            )
        }.also { graphic ->
            graphic.attributes[HomeFragment.MEASURE_LINE_ATTRIBUTE_ID] = latitude.toInt() + longitude.toInt()
            graphics?.add(graphic)
        }
}
