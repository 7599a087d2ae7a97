/*
 * Looks up a single offline map by its id, with or without its layers, inside an io block; neither
 * method passes the logged-in user id to the DAO.
 */
package com.valrinor.ui.main.home.usecases.offlinemaps

import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.etc.io
import javax.inject.Inject

class FetchOfflineMapByIdUseCase @Inject constructor(val offlineMapDao: OfflineMapDao) {
    /**
     * The nullable DAO result is returned unchanged, so callers must handle null.
     */
    suspend fun getById(id: Int): OfflineMapEntity? {
        return io {
            offlineMapDao.getById(id)
        }
    }

    suspend fun getByIdWithLayers(id: Int): OfflineMapWIthOfflineLayerDataModel? {
        return io {
            offlineMapDao.getByIdWithLayers(id)
        }
    }
}
