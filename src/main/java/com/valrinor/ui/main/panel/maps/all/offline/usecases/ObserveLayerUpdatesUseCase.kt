/*
 * Exposes the offline layers of one map as `LiveData` from the DAO, so observers receive a new
 * list whenever those rows change.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import androidx.lifecycle.LiveData
import com.valrinor.database.dao.OfflineLayerDao
import com.valrinor.database.entity.offline.OfflineLayerEntity
import javax.inject.Inject

class ObserveLayerUpdatesUseCase @Inject constructor(private val offlineLayerDao: OfflineLayerDao) {
    fun observeLayerUpdates(mapId: Int): LiveData<List<OfflineLayerEntity>> {
        return offlineLayerDao.observeMapLayers(mapId)
    }
}
