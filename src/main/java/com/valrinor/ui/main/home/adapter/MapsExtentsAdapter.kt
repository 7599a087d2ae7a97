/*
 * Keeps a graphics overlay's offline map envelope graphics in step with a list of offline map
 * entities. The set method compares the entity ids with the ids stored on the overlay's graphics.
 * It then adds graphics for new ids, removes graphics whose id is no longer listed and refreshes
 * the rest, all inside the io block.
 */
package com.valrinor.ui.main.home.adapter

import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.etc.Constants
import com.valrinor.etc.io
import com.valrinor.ui.main.home.extentions.graphics.addOfflineMapEnvelopeGraphics
import com.valrinor.ui.main.home.extentions.graphics.removeOfflineMapEnvelope
import com.valrinor.ui.main.home.extentions.graphics.updateOfflineMapEnvelopeGraphic
import javax.inject.Inject

class MapsExtentsAdapter @Inject constructor(
    val overlay: GraphicsOverlay
) {

    fun addOfflineMapGraphics(offlineMapEntity: OfflineMapEntity) {
        overlay.addOfflineMapEnvelopeGraphics(offlineMapEntity)
    }

    fun removeOfflineMapGraphic(mapId: Int) {
        overlay.removeOfflineMapEnvelope(mapId)
    }

    suspend fun updateOfflineMapGraphic(entity: OfflineMapEntity) {
        io {
            overlay.updateOfflineMapEnvelopeGraphic(entity)
        }
    }

    // Offline map id stored in the graphic's attributes, 0 when absent
    val Graphic.id: Int
        get() = attributes[Constants.OFFLINE_MAP_ENVELOPE_ID] as? Int ?: 0

    /**
     * Example: entity ids [1, 2] against graphic ids [2, 3] adds map 1, removes map 3 and updates
     * map 2.
     */
    suspend fun set(offlineMapsList: List<OfflineMapEntity>) {
        io {
            val ids = offlineMapsList.map { it.id }
            // This snapshot is taken before any additions, so graphics added below are not then
            // updated as well.
            val graphicIds = overlay.graphics.map { it.id }
            val idsToAdd = ids - graphicIds
            offlineMapsList.filter { it.id in idsToAdd }.forEach { addOfflineMapGraphics(it) }
            val idsToRemove = graphicIds - ids
            // The filter builds a separate list, so removing graphics does not change the
            // collection being iterated.
            overlay.graphics.filter { it.id in idsToRemove }.forEach { removeOfflineMapGraphic(it.id) }
            // Only ids present both in the list and on the overlay are refreshed.
            ids.forEach { idToUpdate ->
                if (idToUpdate in graphicIds) {
                    offlineMapsList.find { it.id == idToUpdate }?.let {
                        updateOfflineMapGraphic(it)
                    }
                }
            }
        }
    }
}
