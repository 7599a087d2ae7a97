/*
 * Registers a new offline map download. First it requests download parameters for the area, zoom
 * levels and style. Next it builds an OfflineMapEntity from the user's choices, saves it and
 * copies the generated row id back into it. Last, it prepares every currently enabled vector layer
 * against that saved entity. Because the order is fixed, an exception from the parameter step
 * stops everything before any row is written. The layers also always receive an entity that
 * already carries its database id.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import android.location.Location
import android.util.Log
import com.esri.arcgisruntime.geometry.Envelope
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.entity.offline.toEnvelopeEmbeddedEntity
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.log
import com.valrinor.ui.main.home.usecases.offlinemaps.SaveOfflineMapUseCase
import com.valrinor.ui.main.panel.layers.offline.PrepareOfflineVectorLayerUseCase
import com.valrinor.ui.main.panel.layers.repository.LayersRepository
import com.valrinor.ui.main.panel.maps.all.offline.create.models.MapSizeModel
import javax.inject.Inject

class PrepareOfflineMapUseCase @Inject constructor(
    private val generateDownloadParamsUseCase: GenerateDownloadParamsUseCase,
    private val layersRepository: LayersRepository,
    private val saveOfflineMapUseCase: SaveOfflineMapUseCase,
    private val prepareOfflineVectorLayerUseCase: PrepareOfflineVectorLayerUseCase,
) {
    /**
     * The size label comes from the resolution via toSize. A resolution equal to one of the
     * OFFLINE_MAP constants becomes "small", "medium" or "large"; any other value becomes "none".
     * The finished entity is logged at debug level.
     */
    private fun createOfflineMapEntity(
        title: String,
        downloadArea: Envelope,
        location: Location,
        resolution: Double,
        levelIDs: List<Int>,
    ) = OfflineMapEntity().also { offlineMapEntity ->
        offlineMapEntity.title = title
        offlineMapEntity.downloadArea = downloadArea.toEnvelopeEmbeddedEntity()
        offlineMapEntity.latitude = location.latitude
        offlineMapEntity.longitude = location.longitude
        offlineMapEntity.levelIDs = levelIDs
        offlineMapEntity.resolution = resolution
        offlineMapEntity.size = resolution.toSize()
        log(Log.DEBUG, OFFLINE_TAG, offlineMapEntity.toString())
    }

    /**
     * Must be called from a coroutine, because it awaits the save and layer preparation in
     * sequence.
     */
    suspend fun checkParamsAndCreateOfflineMapEntity(
        title: String,
        downloadArea: Envelope,
        mapSizeModel: MapSizeModel,
        resolution: Double,
        baseMapStyle: BaseMapStyle,
        location: Location,
    ): OfflineMapEntity {

        // apply returns the level list itself, so the value returned by getParams is not kept
        // here; only its completion or exception matters.
        mapSizeModel.levelIDs.apply {
            generateDownloadParamsUseCase.getParams(downloadArea, this, baseMapStyle)
        }
        // create the map's entity and store it in the db
        val offlineMapEntity = createOfflineMapEntity(
            title = title,
            downloadArea = downloadArea,
            resolution = resolution,
            levelIDs = mapSizeModel.levelIDs,
            location = location
        ).also { offlineMapEntity ->
            saveOfflineMapUseCase.add(offlineMapEntity).let {
                // The id returned by add is narrowed to Int. It is set before layer preparation,
                // so the entity passed on carries the stored id.
                offlineMapEntity.id = it.toInt()
            }
        }
        // prepare vector layers ready to be downloaded
        layersRepository.getEnabledLayers().forEach { layerModel ->
            prepareOfflineVectorLayerUseCase.prepareOfflineLayer(offlineMapEntity, layerModel)
        }
        // The same instance that was saved and used for layer preparation is returned.
        return offlineMapEntity
    }
}
