/*
 * Writes changes to offline map rows in three ways. It can save the whole entity with a fresh
 * timestamp, write one style's download-state column, or recompute directory sizes on disk and
 * store them formatted. Each write is keyed by the local entity id. The server id is used only to
 * find the directories.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps

import android.util.Log
import com.valrinor.database.converter.DownloadStateConverter
import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.log
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DirSizeUseCase
import java.util.Date
import javax.inject.Inject

class UpdateOfflineMapUseCase @Inject constructor(
    private val offlineMapDao: OfflineMapDao,
    private val offlineMapDirectoryProvider: OfflineMapDirectoryProvider,
    private val dirSizeUseCase: DirSizeUseCase,
    private val downloadStateConverter: DownloadStateConverter
) {
    /**
     * `updated` is set on the caller's object to the current time before the whole entity is
     * written.
     */
    suspend fun update(offlineMapEntity: OfflineMapEntity) {
        offlineMapEntity.apply {
            updated = Date()
        }
        offlineMapDao.update(offlineMapEntity)
    }

    /**
     * Only one state column is written, chosen by style.
     */
    suspend fun updateDownloadState(
        offlineMapEntity: OfflineMapEntity,
        baseMapStyle: BaseMapStyle
    ) {
        when (baseMapStyle) {
            BaseMapStyle.TOPO -> {
                log(
                    Log.DEBUG, "Offline",
                    "update map download state in DB ${offlineMapEntity.id} ${offlineMapEntity.topoDownloadState.name}"
                )
                offlineMapDao.updateTopoState(
                    id = offlineMapEntity.id,
                    state = downloadStateConverter.toString(offlineMapEntity.topoDownloadState)
                )
            }
            // HYB shares the SAT column, so a hybrid download updates `satDownloadState`.
            BaseMapStyle.SAT, BaseMapStyle.HYB -> {
                log(
                    Log.DEBUG, "Offline",
                    "update map download state in DB ${offlineMapEntity.id} ${offlineMapEntity.satDownloadState.name}"
                )
                offlineMapDao.updateSatState(
                    id = offlineMapEntity.id,
                    state = downloadStateConverter.toString(offlineMapEntity.satDownloadState)
                )
            }
            else -> {}
        }
    }

    /**
     * Paths are built without ignoreIdAbsent = true, unlike the removal use case.
     */
    suspend fun updateFilesSize(offlineMapEntity: OfflineMapEntity) {
        val pathSat = offlineMapDirectoryProvider.getPath(BaseMapStyle.SAT, offlineMapEntity.serverId)
        val pathTopo = offlineMapDirectoryProvider.getPath(BaseMapStyle.TOPO, offlineMapEntity.serverId)

        val satDirSize = dirSizeUseCase.getDirSize(pathSat)
        val topoDirSize = dirSizeUseCase.getDirSize(pathTopo)
        // The raw sizes are added before formatting. For example, 300 and 700 give 1000, which is
        // formatted once instead of combining two formatted strings.
        val totalSize = satDirSize + topoDirSize
        val formattedTotalSize = dirSizeUseCase.getFormattedDirSize(totalSize)
        val formattedSatSize = dirSizeUseCase.getFormattedDirSize(satDirSize)
        val formattedTopoSize = dirSizeUseCase.getFormattedDirSize(topoDirSize)
        val offlineId = offlineMapEntity.id

        // There are three separate column writes, each keyed by the local id.
        offlineMapDao.updateFilesSize(offlineId, formattedTotalSize)
        offlineMapDao.updateSatSize(offlineId, formattedSatSize)
        offlineMapDao.updateTopoSize(offlineId, formattedTopoSize)
    }
}
