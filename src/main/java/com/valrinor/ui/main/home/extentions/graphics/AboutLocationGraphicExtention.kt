/*
 * Shows a single about-this-location marker by giving an existing graphic its icon and position,
 * and hides it again by visibility alone, so the same graphic object is reused.
 */
package com.valrinor.ui.main.home.extentions.graphics

import android.content.Context
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.valrinor.R
import com.valrinor.etc.helpers.getBitmapDrawable

fun Graphic.addAboutThisLocationPoint(context: Context, latitude: Double, longitude: Double) {
    val drawable = context.getBitmapDrawable(R.drawable.ic_about_location)
    val pointMarkerSymbol = PictureMarkerSymbol(drawable)
    this.symbol = pointMarkerSymbol
    // Point takes x before y, so longitude comes first in WGS84.
    this.geometry = Point(longitude, latitude, SpatialReferences.getWgs84())
    this.isVisible = true
}

fun Graphic.removeAboutThisLocationPoint() {
    // Symbol and geometry are kept; the next add call overwrites them.
    this.isVisible = false
}
