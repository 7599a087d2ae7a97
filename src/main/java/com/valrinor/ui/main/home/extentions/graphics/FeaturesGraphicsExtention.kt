package com.valrinor.ui.main.home.extentions.graphics

import android.graphics.Color
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.Constants
import com.valrinor.ui.main.home.extentions.adjustAlpha
import com.valrinor.ui.main.home.extentions.convertRgbColorToString

/**
 * This method is to add waypoint point graphic.
 *
 * @param featuresEntity Entity that hold feature Attributes.
 * @param waypointIcon Constant Symbol defined for this waypoint.
 */
fun GraphicsOverlay.addWaypoint(
    featuresEntity: FeaturesEntity, waypointIcon: PictureMarkerSymbol, waypointOffsetY: Float
) {
    // This sets the offset on the passed-in symbol instance, so every graphic already using that
    // instance shifts too.
    waypointIcon.offsetY = waypointOffsetY
    // The graphic is created only once the symbol has finished loading. The listener is registered
    // before loadAsync so the completion is not missed.
    waypointIcon.addDoneLoadingListener { addWaypointGraphic(featuresEntity, waypointIcon, this) }
    waypointIcon.loadAsync()
}

/**
 * This method is to add waypoint point graphic.
 *
 *
 * @param featuresEntity Entity that hold feature Attributes.
 * @param waypointIcon Constant Symbol defined for this waypoint.
 */
private fun addWaypointGraphic(
    featuresEntity: FeaturesEntity, waypointIcon: PictureMarkerSymbol, graphicsOverlay: GraphicsOverlay
) {
    // Create point where icon will be placed
    val point = Point(
        featuresEntity.longitude,
        featuresEntity.latitude,
        SpatialReferences.getWgs84()
    )
    // Create a new graphic with the given symbol and point geometry
    val graphic = Graphic(point, waypointIcon)
    graphic.isVisible = featuresEntity.isVisible
    // The highest z-index keeps waypoints drawn above the tracks, lines and polygons in the same
    // overlay.
    graphic.zIndex = Int.MAX_VALUE
    graphic.addFeatureAttributes(featuresEntity) // Add feature attributes
    // If the overlay has no graphics list, nothing is added.
    graphicsOverlay.graphics?.add(graphic) // Add graphic to graphics overlay
}

/**
 * This method is to add given Track geometry and Symbol into respective graphics Overlay variable.
 *
 * @param featuresEntity Entity that hold feature Attributes.
 */
fun GraphicsOverlay.addTrack(featuresEntity: FeaturesEntity) {
    // The points carry no spatial reference of their own and are read in the collection's WGS84. x
    // is longitude and y is latitude.
    val polylinePoints = PointCollection(SpatialReferences.getWgs84()).apply {
        featuresEntity.coordinates.forEach {
            add(Point(it.longitude, it.latitude))
        }
    }
    val polyline = Polyline(polylinePoints)
    // parseColor throws IllegalArgumentException when the stored color string cannot be parsed.
    // weight is the line width.
    val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor(featuresEntity.color), featuresEntity.weight)
    val polylineGraphic = Graphic(polyline, lineSymbol)
    polylineGraphic.isVisible = featuresEntity.isVisible
    polylineGraphic.addFeatureAttributes(featuresEntity)
    graphics?.add(polylineGraphic)
}

/**
 * This method is to add given Line geometry and Symbol into respective graphics Overlay variable.
 *
 * @param featuresEntity Entity that hold feature Attributes.
 */
fun GraphicsOverlay.addLine(featuresEntity: FeaturesEntity) {
    val polylinePoints = PointCollection(SpatialReferences.getWgs84()).apply {
        featuresEntity.coordinates.forEach {
            add(Point(it.longitude, it.latitude))
        }
    }
    val polyline = Polyline(polylinePoints)
    val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor(featuresEntity.color), featuresEntity.weight)
    val polylineGraphic = Graphic(polyline, lineSymbol)
    polylineGraphic.isVisible = featuresEntity.isVisible
    polylineGraphic.addFeatureAttributes(featuresEntity)
    graphics?.add(polylineGraphic)
}

/**
 * This method is to add given way-back geometry and Symbol into respective graphics Overlay variable.
 *
 * @param featuresEntity Entity that hold feature Attributes.
 */
fun GraphicsOverlay.addWayBack(featuresEntity: FeaturesEntity) {
    val polylinePoints = PointCollection(SpatialReferences.getWgs84())
    // The way-back path starts at the entity's own position and then follows its coordinates. For
    // example, 3 coordinates give 4 vertices.
    polylinePoints.add(Point(featuresEntity.longitude, featuresEntity.latitude))
    featuresEntity.coordinates.forEach { polylinePoints.add(Point(it.longitude, it.latitude)) }
    val polyline = Polyline(polylinePoints)
    val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor(featuresEntity.color), featuresEntity.weight)
    val graphic = Graphic(polyline, lineSymbol)
    graphic.isVisible = featuresEntity.isVisible
    graphic.addFeatureAttributes(featuresEntity)
    this.graphics?.add(graphic)
}

/**
 * This method is to add given Polygon geometry and Symbol into respective graphics Overlay variable.
 *
 * @param featuresEntity Entity that holds feature Attributes.
 */
fun GraphicsOverlay.addPolygon(featuresEntity: FeaturesEntity) {
    val polylinePoints = PointCollection(SpatialReferences.getWgs84()).apply {
        featuresEntity.coordinates.forEach { add(Point(it.longitude, it.latitude)) }
    }
    // The fill comes from adjustAlpha(0.20f) on the feature, converted back to a string for
    // parseColor. The outline uses the unmodified color.
    val fillColorString = (featuresEntity.adjustAlpha(0.20f)).convertRgbColorToString()
    // The ring does not need its first point repeated at the end, because polygon parts are
    // closed.
    val polygon = Polygon(polylinePoints)
    val polygonSymbol = SimpleFillSymbol(
        SimpleFillSymbol.Style.SOLID, Color.parseColor(fillColorString), SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID, Color.parseColor(featuresEntity.color), 2f
        )
    )
    val polygonGraphic = Graphic(polygon, polygonSymbol)
    polygonGraphic.isVisible = featuresEntity.isVisible
    polygonGraphic.addFeatureAttributes(featuresEntity)
    graphics?.add(polygonGraphic)
}

/**
 * This method is to add feature attributes in respective graphic associated with given [featuresEntity]
 *
 * @param featuresEntity Entity that holds feature Attributes.
 */
fun Graphic.addFeatureAttributes(featuresEntity: FeaturesEntity) {
    // These keys are what removeByAttributeAndId matches on. A repeated call overwrites the values
    // under the same keys.
    attributes[Constants.FEATURE_ID] = featuresEntity.id
    attributes[Constants.FEATURE_TITLE] = featuresEntity.title
    attributes[Constants.FEATURE_DESCRIPTION] = featuresEntity.description
    attributes[Constants.FEATURE_IMAGE] = featuresEntity.image
    attributes[Constants.FEATURE_COLOR] = featuresEntity.color
    attributes[Constants.FEATURE_LATITUDE] = featuresEntity.latitude
    attributes[Constants.FEATURE_LONGITUDE] = featuresEntity.longitude
    attributes[Constants.FEATURE_ELEVATION] = featuresEntity.elevation
    // This counts only the coordinates list. For a way-back it is one less than the vertex count,
    // because the start point is extra.
    attributes[Constants.FEATURE_COORDINATE_SIZE] = featuresEntity.coordinates.size
    attributes[Constants.FEATURE_DISTANCE] = featuresEntity.distance
}

/**
 * This method remove particular feature graphic from graphics overlay, if it exists.
 *
 * @param entity Entity that holds feature Attributes.
 */
fun GraphicsOverlay.removeFeature(entity: FeaturesEntity) {
    // Only the first graphic that carries a matching id is removed, never one without an id.
    val graphicFound = graphics?.find { it.attributes[Constants.FEATURE_ID] == entity.id }
    graphics.remove(graphicFound)
}

/**
 * This method remove graphic based on its attribute name and value.
 *
 * @param attributeName Name of the attribute.
 * @param id Value of Given Attribute name.
 */
fun GraphicsOverlay.removeByAttributeAndId(attributeName: String, id: Int) {
    try {
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // list.
        val iterator = graphics?.iterator()
        iterator?.let {
            while (it.hasNext()) {
                val graphic = it.next()
                // The stored value must equal the Int id. The loop stops at the first match, so
                // duplicates stay.
                if (graphic.attributes?.containsKey(attributeName) == true && graphic.attributes[attributeName] == id) {
                    it.remove()
                    break
                }
            }
        }
    } catch (exception: Exception) {
        // Any failure is logged and swallowed, and the overlay may be left unchanged.
        exception.printStackTrace()
    }
}

/**
 * This method is to update waypoint point graphic.
 *
 * @param featuresEntity Entity that holds feature Attributes.
 * @param waypointIcon Constant Symbol defined for this waypoint.
 */
fun Graphic.updateWaypoint(
    featuresEntity: FeaturesEntity, waypointIcon: PictureMarkerSymbol, waypointOffsetY: Float
) {
    // As in addWaypoint, this changes the offset of the shared symbol instance.
    waypointIcon.offsetY = waypointOffsetY
    // Create point where icon will be placed
    val point = Point(
        featuresEntity.longitude,
        featuresEntity.latitude,
        SpatialReferences.getWgs84()
    )
    this.symbol = waypointIcon
    this.geometry = point
    this.isVisible = featuresEntity.isVisible
}

/**
 * This method is to update Track graphic.
 *
 * @param featuresEntity Entity that holds feature Attributes.
 */
fun Graphic.updateTrack(featuresEntity: FeaturesEntity) {
    val polylinePoints = PointCollection(SpatialReferences.getWgs84()).apply {
        featuresEntity.coordinates.forEach {
            add(Point(it.longitude, it.latitude))
        }
    }
    val polyline = Polyline(polylinePoints)
    val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor(featuresEntity.color), featuresEntity.weight)
    // Symbol, geometry and visibility are replaced in place. The attributes keep the values from
    // when the graphic was added.
    this.symbol = lineSymbol
    this.geometry = polyline
    this.isVisible = featuresEntity.isVisible
}

/**
 * This method is to update Line graphic.
 *
 * @param featuresEntity Entity that holds feature Attributes.
 */
fun Graphic.updateLine(featuresEntity: FeaturesEntity) {
    val polylinePoints = PointCollection(SpatialReferences.getWgs84()).apply {
        featuresEntity.coordinates.forEach {
            add(Point(it.longitude, it.latitude))
        }
    }
    val polyline = Polyline(polylinePoints)
    val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor(featuresEntity.color), featuresEntity.weight)
    this.symbol = lineSymbol
    this.geometry = polyline
    this.isVisible = featuresEntity.isVisible
}

/**
 * This method is to update way-back graphic.
 *
 * @param featuresEntity Entity that holds feature Attributes.
 */
fun Graphic.updateWayBack(featuresEntity: FeaturesEntity) {
    val polylinePoints = PointCollection(SpatialReferences.getWgs84())
    // The start point comes first here too, matching addWayBack.
    polylinePoints.add(Point(featuresEntity.longitude, featuresEntity.latitude))
    featuresEntity.coordinates.forEach { polylinePoints.add(Point(it.longitude, it.latitude)) }
    val polyline = Polyline(polylinePoints)
    val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor(featuresEntity.color), featuresEntity.weight)
    this.symbol = lineSymbol
    this.geometry = polyline
    this.isVisible = featuresEntity.isVisible
}

/**
 * This method is to update Polygon graphic.
 *
 * @param featuresEntity Entity that holds feature Attributes.
 */
fun Graphic.updatePolygon(featuresEntity: FeaturesEntity) {
    val polylinePoints = PointCollection(SpatialReferences.getWgs84()).apply {
        featuresEntity.coordinates.forEach { add(Point(it.longitude, it.latitude)) }
    }
    val fillColorString = (featuresEntity.adjustAlpha(0.20f)).convertRgbColorToString()
    val polygon = Polygon(polylinePoints)
    symbol = SimpleFillSymbol(
        SimpleFillSymbol.Style.SOLID, Color.parseColor(fillColorString), SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID, Color.parseColor(featuresEntity.color), 2f
        )
    )
    geometry = polygon
    isVisible = featuresEntity.isVisible
}
