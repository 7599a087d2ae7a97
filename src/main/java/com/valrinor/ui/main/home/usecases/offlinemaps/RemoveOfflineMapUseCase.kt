/*
 * Deletes an offline map's downloaded files, either together with its database rows or leaving the
 * rows in place and reset. Both methods load the map with its layers by local id inside `io`. They
 * then clear each layer's directory and the TOPO and SAT directories found from the map's
 * serverId. `remove` deletes the layer rows and finally the map row, while `removeOnlyFiles` keeps
 * every row and marks it ABSENT.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps

import com.valrinor.database.dao.OfflineLayerDao
import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.enums.DownloadState
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.io
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider
import com.valrinor.ui.main.panel.maps.all.offline.usecases.RemoveFilesUseCase
import javax.inject.Inject

class RemoveOfflineMapUseCase @Inject constructor(
    private val offlineMapDao: OfflineMapDao,
    private val offlineLayerDao: OfflineLayerDao,
    private val removeFilesUseCase: RemoveFilesUseCase,
    private val offlineMapDirectoryProvider: OfflineMapDirectoryProvider
) {
    /**
     * Files go first, then rows, and the map row is deleted last, after its layers.
     */
    suspend fun remove(offlineId: Int) {
        io {
            // A null result means no map with this id, so all clearing steps are skipped.
            val offlineMapWithLayers = offlineMapDao.getOfflineMapWithOfflineLayersByMapId(offlineId)
            //delete files
            offlineMapWithLayers?.offlineLayersEntity?.forEach { layer ->
                removeFilesUseCase.clearDirectory(layer.path)
                // Each layer row is deleted by its own id right after its directory is cleared.
                offlineLayerDao.remove(layer.id)

            }
            offlineMapWithLayers?.offlineMapEntity?.let { map ->
                val topoLayerPath =
                    offlineMapDirectoryProvider.getPath(BaseMapStyle.TOPO, map.serverId, ignoreIdAbsent = true)
                // Both base-style directories are cleared whatever their recorded download state.
                removeFilesUseCase.clearDirectory(topoLayerPath)
                val satLayerPath =
                    offlineMapDirectoryProvider.getPath(BaseMapStyle.SAT, map.serverId, ignoreIdAbsent = true)
                removeFilesUseCase.clearDirectory(satLayerPath)
            }
            // This runs even when the lookup returned null.
            offlineMapDao.remove(offlineId)
        }
    }

    /**
     * Clears the same directories as `remove` but keeps the layer and map rows, resetting their
     * state instead.
     */
    suspend fun removeOnlyFiles(offlineId: Int) {
        io {
            val offlineMapWithLayers = offlineMapDao.getOfflineMapWithOfflineLayersByMapId(offlineId)
            //delete files from layers
            offlineMapWithLayers?.offlineLayersEntity?.forEach {
                removeFilesUseCase.clearDirectory(it.path)
                // The loaded layer entity is changed in place and then written back whole.
                it.downloadState = DownloadState.ABSENT
                offlineLayerDao.update(it)
            }
            //delete files from map
            offlineMapWithLayers?.offlineMapEntity?.let { map ->
                val topoLayerPath =
                    offlineMapDirectoryProvider.getPath(BaseMapStyle.TOPO, map.serverId, ignoreIdAbsent = true)
                removeFilesUseCase.clearDirectory(topoLayerPath)
                val satLayerPath =
                    offlineMapDirectoryProvider.getPath(BaseMapStyle.SAT, map.serverId, ignoreIdAbsent = true)
                removeFilesUseCase.clearDirectory(satLayerPath)
            }

            // This is the same entity used above for the paths, so the map's state is reset only
            // after its files are cleared.
            offlineMapWithLayers?.offlineMapEntity?.let {
                it.apply {
                    topoDownloadState = DownloadState.ABSENT
                    satDownloadState = DownloadState.ABSENT
                    topoSize = ""
                    // Sizes are reset to empty strings, not null.
                    satSize = ""
                    fileSize = ""
                }
                offlineMapDao.update(it)
            }
        }
    }
}
