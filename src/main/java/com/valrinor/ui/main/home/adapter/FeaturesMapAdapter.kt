/*
 * Keeps an ArcGIS graphics overlay in step with a list of feature entities, one graphic per
 * feature id. The set method compares the feature ids with the ids already on the overlay's
 * graphics. It adds graphics for new ids, removes graphics whose id has gone, and refreshes the
 * rest in place. Adds and refreshes are dispatched by feature type to graphics extension
 * functions. Waypoints also take a marker symbol and a Y offset from CreateMarkerHelper. The
 * overlay is the only shared state, and a mutex makes set calls run one after another.
 */
package com.valrinor.ui.main.home.adapter

import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.Constants
import com.valrinor.etc.io
import com.valrinor.ui.main.home.adapter.helper.CreateMarkerHelper
import com.valrinor.ui.main.home.extentions.graphics.addLine
import com.valrinor.ui.main.home.extentions.graphics.addPolygon
import com.valrinor.ui.main.home.extentions.graphics.addTrack
import com.valrinor.ui.main.home.extentions.graphics.addWayBack
import com.valrinor.ui.main.home.extentions.graphics.addWaypoint
import com.valrinor.ui.main.home.extentions.graphics.updateLine
import com.valrinor.ui.main.home.extentions.graphics.updatePolygon
import com.valrinor.ui.main.home.extentions.graphics.updateTrack
import com.valrinor.ui.main.home.extentions.graphics.updateWayBack
import com.valrinor.ui.main.home.extentions.graphics.updateWaypoint
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FeaturesMapAdapter @Inject constructor(
    private val graphicsOverlay: GraphicsOverlay,
    private val createMarkerHelper: CreateMarkerHelper
) {


    /**
     * Types other than the five handled ones fall into the empty branch, so such a feature gets no
     * graphic here and its id is still absent from the overlay on the next set call.
     */
    private suspend fun addFeature(feature: FeaturesEntity) {
        when (feature.type) {
            FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
                // Waypoints are the only type that need a symbol and offset from the helper; the
                // other types pass just the entity.
                val markerSymbol = createMarkerHelper.get(feature)
                graphicsOverlay.addWaypoint(
                    feature,
                    markerSymbol,
                    createMarkerHelper.waypointOffsetY
                )
            }
            FeatureTypeEnum.ENTITY_TYPE_LINE -> graphicsOverlay.addLine(feature)
            FeatureTypeEnum.ENTITY_TYPE_POLYGON -> graphicsOverlay.addPolygon(feature)
            FeatureTypeEnum.ENTITY_TYPE_TRACK -> graphicsOverlay.addTrack(feature)
            FeatureTypeEnum.ENTITY_TYPE_GO_TO -> graphicsOverlay.addWayBack(feature)
            else -> {}
        }
    }

    private fun removeGraphic(graphic: Graphic) {
        graphicsOverlay.graphics.remove(graphic)
    }

    /**
     * Each attribute is written only when it differs from what the graphic reads back. A missing
     * attribute reads as the accessor's default: an absent colour reads as
     * Constants.DEFAULT_ICON_COLOR, so a feature with that colour causes no write.
     */
    private suspend fun updateFeature(feature: FeaturesEntity, graphic: Graphic) {
        if (feature.title != graphic.getTitle()) {
            graphic.setTitle(feature.title)
        }

        if (feature.description != graphic.getDescription()) {
            graphic.setDescription(feature.description)
        }

        if (feature.image != graphic.getImage()) {
            graphic.setImage(feature.image)
        }

        if (feature.color != graphic.getColor()) {
            graphic.setColor(feature.color)
        }

        if (feature.latitude != graphic.getLatitude()) {
            graphic.setLatitude(feature.latitude)
        }

        if (feature.longitude != graphic.getLongitude()) {
            graphic.setLongitude(feature.longitude)
        }

        if (feature.elevation != graphic.getElevation()) {
            graphic.setElevation(feature.elevation)
        }
        // Only the number of coordinates is stored, so moving points without changing their count
        // leaves this attribute unchanged.
        if (feature.coordinates.size != graphic.getCoordinatesSize()) {
            graphic.setCoordinatesSize(feature.coordinates.size)
        }

        if (feature.distance != graphic.getDistance()) {
            graphic.setDistance(feature.distance)
        }


        // Visibility lives on the Graphic itself, not in its attribute map.
        if (feature.isVisible != graphic.isVisible) {
            graphic.isVisible = feature.isVisible
        }

        // The type-specific refresh runs on every update, even when none of the comparisons above
        // found a difference.
        when (feature.type) {
            FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
                val markerSymbol = createMarkerHelper.get(feature)
                graphic.updateWaypoint(
                    feature,
                    markerSymbol,
                    createMarkerHelper.waypointOffsetY
                )
            }
            FeatureTypeEnum.ENTITY_TYPE_LINE -> graphic.updateLine(feature)
            FeatureTypeEnum.ENTITY_TYPE_POLYGON -> graphic.updatePolygon(feature)
            FeatureTypeEnum.ENTITY_TYPE_TRACK -> graphic.updateTrack(feature)
            FeatureTypeEnum.ENTITY_TYPE_GO_TO -> graphic.updateWayBack(feature)
            else -> {}
        }
    }


    /**
     * The lock is held for the whole of set, including the io block, so a second call suspends
     * until the first finishes.
     */
    private val setLock = Mutex()

    /**
     * Example: features [1, 2, 3] and graphics [2, 4] give adds for 1 and 3, removal of 4 and an
     * update of 2. Calls run one at a time, so two emissions never change the graphics together.
     */
    suspend fun set(featuresList: List<FeaturesEntity>) = setLock.withLock { io {

        val featureIds = featuresList.map { it.id }
        val graphicsList = graphicsOverlay.graphics
        // graphicIds is taken before any add, so graphics created in this pass are neither removed
        // nor updated in it.
        val graphicIds = graphicsList.map { it.getId() }
        val idsToAdd = featureIds - graphicIds

        // If an id appears twice in featuresList, both entities pass this filter and addFeature
        // runs twice.
        val featuresForAdd: List<FeaturesEntity> =
            featuresList.filter { idsToAdd.contains(it.id) }
        featuresForAdd.forEach {
            addFeature(it)
        }

        val idsToRemove = graphicIds - featureIds
        // Only graphics that carry a feature id which is no longer in the list
        val graphicsListForRemove: List<Graphic> =
            graphicsList.filter { it.attributes[Constants.FEATURE_ID] == it.getId() && idsToRemove.contains(it.getId()) }

        graphicsListForRemove.forEach {
            removeGraphic(it)
        }

        // Duplicate ids survive this filter, so an id listed twice is updated twice, each time
        // from the first matching entity.
        val idsToUpdate = featureIds.filter { graphicIds.contains(it) }
        for (entityId in idsToUpdate) {
            val entityToModify: FeaturesEntity? =
                featuresList.firstOrNull { it.id == entityId }
            val graphicToModify: Graphic? =
                graphicsList.firstOrNull { it.getId() == entityId }
            // Both lookups succeed for ids taken from the two lists, so the null check only guards
            // the types.
            if ((entityToModify != null) && (graphicToModify != null)) {
                updateFeature(entityToModify, graphicToModify)
            }
        }

    } }

}
