/*
 * Writes a layer's download state to the database and logs the id and state first. Only the id and
 * the converted state are passed to the DAO, not the whole entity.
 */
package com.valrinor.ui.main.home.usecases.offlinelayers

import android.util.Log
import com.valrinor.database.dao.OfflineLayerDao
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.database.enums.DownloadState
import com.valrinor.etc.log
import javax.inject.Inject

class UpdateOfflineLayerUseCase @Inject constructor(
    private val offlineLayerDao: OfflineLayerDao
) {
    suspend fun updateDownloadState(offlineLayerEntity: OfflineLayerEntity) {
        log(Log.DEBUG, "Offline", "update layer download state in DB ${offlineLayerEntity.id} ${offlineLayerEntity.downloadState}")
        // The entity's state is converted with DownloadState.fromEnum before it goes to the DAO.
        offlineLayerDao.updateState(offlineLayerEntity.id, DownloadState.fromEnum(offlineLayerEntity.downloadState))
    }
}
