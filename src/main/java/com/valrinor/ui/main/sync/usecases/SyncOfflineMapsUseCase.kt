/*
 * Brings the locally stored offline maps in line with the server's list of offline maps. sync
 * first loads every layer entity and every local map with its layers into the two mutable fields,
 * then fetches the server list. From that list it deletes local maps the server no longer has,
 * updates local maps whose serverId matches a server id, and inserts the rest together with their
 * layers. removeMapsMissingOnServer and saveLayersForMap read those fields, so they work on
 * current data only after sync has filled them; all of the work runs inside io blocks.
 */
package com.valrinor.ui.main.sync.usecases

import android.util.Log
import com.valrinor.api.BinaryResult
import com.valrinor.api.models.response.offlinemaps.all.OfflineMapsLayersModel
import com.valrinor.api.models.response.offlinemaps.all.OfflineMapsResultModel
import com.valrinor.api.usecases.offlinemaps.FetchAllOfflineMapsBackendUseCase
import com.valrinor.database.entity.LayerEntity
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.etc.io
import com.valrinor.etc.log
import com.valrinor.ui.main.home.usecases.offlinelayers.SaveOfflineLayerUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsWithLayersUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.RemoveOfflineMapUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.SaveOfflineMapUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase
import com.valrinor.ui.main.panel.layers.offline.OfflineLayersDirectoryProvider
import com.valrinor.ui.main.panel.layers.repository.LayersRepository
import com.valrinor.ui.main.sync.usecases.features.toDate
import kotlinx.coroutines.yield
import javax.inject.Inject

class SyncOfflineMapsUseCase @Inject constructor(
    val fetchAllOfflineMapsBackendUseCase: FetchAllOfflineMapsBackendUseCase,
    val updateOfflineMapUseCase: UpdateOfflineMapUseCase,
    val fetchAllOfflineMapsWithLayersUseCase: FetchAllOfflineMapsWithLayersUseCase,
    val saveOfflineMapUseCase: SaveOfflineMapUseCase,
    val removeOfflineMapUseCase: RemoveOfflineMapUseCase,
    val saveOfflineLayerUseCase: SaveOfflineLayerUseCase,
    val layersRepository: LayersRepository,
    val offlineLayersDirectoryProvider: OfflineLayersDirectoryProvider
) {
    /**
     * Snapshot of local maps taken at the start of sync; it stays empty until sync runs and is not
     * refreshed after deletions or inserts.
     */
    var offlineMapsWithLayers: List<OfflineMapWIthOfflineLayerDataModel> = listOf()
    /**
     * All layer entities, loaded by sync; saveLayersForMap looks up server layers in this list.
     */
    var layerEntities: List<LayerEntity> = listOf()

    /**
     * Adds one OfflineLayerEntity for each server layer that has a matching LayerEntity. A server
     * layer with no match is only logged and skipped, so a new map can end up with fewer layers
     * than the server lists.
     */
    suspend fun saveLayersForMap(
        offlineMapsLayersModelList: List<OfflineMapsLayersModel>,
        offlineMapEntity: OfflineMapEntity, mapId: Int
    ) {
        io {
            offlineMapsLayersModelList.forEach { offlineMapsLayersModel ->
                val layersInState = layerEntities.filter {
                    it.state == offlineMapsLayersModel.state
                }
                val layerEntity = layersInState.firstOrNull {
                    it.key == offlineMapsLayersModel.id
                }
                log(Log.DEBUG, "OfflineLayerSync", "Layer states size = " + layersInState.size)
                log(Log.DEBUG, "OfflineLayerSync", "Is layer null = " + (layerEntity == null))
                layerEntity?.let { entity ->
                    var offlineLayer = OfflineLayerEntity()
                    offlineLayer.mapId = mapId
                    offlineLayer.downloadArea = offlineMapEntity.downloadArea
                    offlineLayer.vectorUrl = entity.vectorUrl
                    offlineLayer.mainRes = entity.mainRes

                    // path and layerName come from the title, so with a null title both keep
                    // whatever OfflineLayerEntity() starts them with.
                    offlineMapsLayersModel.title?.let { title ->
                        offlineLayer.path = offlineLayersDirectoryProvider.newPathForOfflineLayer(title).toString()
                    }
                    offlineMapsLayersModel.state?.let {
                        offlineLayer.stateName = it
                    }
                    offlineMapsLayersModel.category?.let {
                        offlineLayer.categoryName = it
                    }
                    offlineMapsLayersModel.title?.let {
                        offlineLayer.layerName = it
                    }
                    // mapId is the database id returned when the parent map was saved, not the
                    // server id.
                    saveOfflineLayerUseCase.add(offlineLayer)
                }
            }
        }
    }

    /**
     * Deletes local maps whose serverId is missing from the server ids; the server list is already
     * known to be non-empty here.
     */
    suspend fun removeMapsMissingOnServer(serverOfflineMapList: List<OfflineMapsResultModel>) {
        io {
            val serverMapIds = serverOfflineMapList.map { it.id }
            val localMapServerIds = offlineMapsWithLayers.map {
                it.offlineMapEntity.serverId
            }
            val missingOnServerMaps = localMapServerIds.filter {
                serverMapIds.contains(it).not()
            }
            offlineMapsWithLayers.forEach {
                // Maps with an empty serverId are never removed by this path. Only the
                // null-or-empty branch in sync deletes them.
                if (it.offlineMapEntity.serverId.isNotEmpty() && missingOnServerMaps.contains(it.offlineMapEntity.serverId)) {
                    removeOfflineMapUseCase.remove(it.offlineMapEntity.id)
                }
            }
        }
    }

    suspend fun sync() {
        io {
            // Both snapshots are taken before the network fetch, so the lookups below compare the
            // server data against this state.
            layerEntities = layersRepository.getAllLayers()
            offlineMapsWithLayers = fetchAllOfflineMapsWithLayersUseCase.getAll()
            val fetchResult = fetchAllOfflineMapsBackendUseCase.fetch()
            when (fetchResult) {
                is BinaryResult.Success -> {
                    val serverOfflineMapList = fetchResult.data.result
                    //sync deletion
                    if (serverOfflineMapList.isNullOrEmpty()) {
                        offlineMapsWithLayers.forEach {
                            removeOfflineMapUseCase.remove(it.offlineMapEntity.id)
                            yield()
                        }
                    } else {
                        removeMapsMissingOnServer(serverOfflineMapList)
                        serverOfflineMapList.forEach { map ->
                            var entity = OfflineMapEntity()
                            var isUpdate = false
                            // The loop does not stop at a match, so if several local maps share
                            // this serverId, the last one in the snapshot is the one updated.
                            offlineMapsWithLayers.forEach {
                                if (map.id == it.offlineMapEntity.serverId) {
                                    entity = it.offlineMapEntity
                                    isUpdate = true
                                }
                            }
                            // Server fields that are null leave the entity's current value: an
                            // updated map keeps its stored value, and a new map keeps the default
                            // from OfflineMapEntity().
                            map.id?.let { id ->
                                entity.serverId = id
                            }
                            map.title?.let { title ->
                                entity.title = title
                            }
                            map.created?.let { created ->
                                entity.created = created.toDate()
                            }
                            map.resolution?.let { resolution ->
                                entity.resolution = resolution
                            }
                            map.size?.let { size ->
                                entity.size = size
                            }
                            // downloadArea is changed in place, one bound at a time, so a partial
                            // geometry updates only the bounds it contains.
                            map.geometry?.let { geometry ->
                                geometry.xMax?.let {
                                    entity.downloadArea.xMax = it.toDouble()
                                }
                                geometry.yMax?.let {
                                    entity.downloadArea.yMax = it.toDouble()
                                }
                                geometry.xMin?.let {
                                    entity.downloadArea.xMin = it.toDouble()
                                }
                                geometry.yMin?.let {
                                    entity.downloadArea.yMin = it.toDouble()
                                }
                                geometry.center?.let {
                                    it.lat?.let {
                                        entity.latitude = it.toDouble()
                                    }
                                    it.lon?.let {
                                        entity.longitude = it.toDouble()
                                    }
                                }
                            }
                            map.levelIds?.let {
                                entity.levelIDs = it
                            }
                            // Updated maps keep their existing layers; offlineLayers from the
                            // server are saved only for newly inserted maps.
                            if (isUpdate) {
                                updateOfflineMapUseCase.update(entity)
                            } else {
                                // layers need the id the database assigns to the new map
                                val mapId = saveOfflineMapUseCase.add(entity)
                                map.offlineLayers?.let {
                                    saveLayersForMap(it, entity, mapId)
                                }
                            }
                        }
                    }
                }
                is BinaryResult.Error -> {
                    // A failed fetch changes no map, though both snapshot fields have already been
                    // reloaded.
                    return@io
                }
            }
        }
    }
}
