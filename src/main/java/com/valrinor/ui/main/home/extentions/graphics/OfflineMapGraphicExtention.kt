/*
 * Draws, removes and redraws the outline of an offline map's download area on an overlay. Each
 * outline is tagged with the map's id under OFFLINE_MAP_ENVELOPE_ID, and removal matches that same
 * key and id.
 */
package com.valrinor.ui.main.home.extentions.graphics

import android.graphics.Color

import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.entity.offline.toEnvelope
import com.valrinor.etc.Constants

fun GraphicsOverlay.addOfflineMapEnvelopeGraphics(offlineMapEntity: OfflineMapEntity) {
    // Downloaded maps use their own colour with a solid line. Maps not yet downloaded get a white
    // dashed line.
    val envelopeColor = if (offlineMapEntity.isDownloaded) offlineMapEntity.color
    else Color.WHITE
    val envelopeStyle = if (offlineMapEntity.isDownloaded) SimpleLineSymbol.Style.SOLID
    else SimpleLineSymbol.Style.DASH

    SimpleLineSymbol(envelopeStyle, envelopeColor, 3.0F)
        .let {
            Graphic(offlineMapEntity.downloadArea.toEnvelope(), it)
        }.also { graphic ->
            graphic.attributes[Constants.OFFLINE_MAP_ENVELOPE_ID] = offlineMapEntity.id
            graphics?.add(graphic)
        }
}

fun GraphicsOverlay.removeOfflineMapEnvelope(mapId: Int) {
    removeByAttributeAndId(Constants.OFFLINE_MAP_ENVELOPE_ID, mapId)
}

fun GraphicsOverlay.updateOfflineMapEnvelopeGraphic(offlineMapEntity: OfflineMapEntity) {
    // Removing before adding means the fresh graphic is not among those matched by the removal,
    // which leaves one outline for this id.
    removeByAttributeAndId(Constants.OFFLINE_MAP_ENVELOPE_ID, offlineMapEntity.id)
    addOfflineMapEnvelopeGraphics(offlineMapEntity)
}
