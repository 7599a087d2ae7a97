/*
 * Exposes one stored offline map as LiveData by passing its id straight to the DAO's observeById
 * query; nothing is cached or transformed here.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import androidx.lifecycle.LiveData
import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.entity.offline.OfflineMapEntity
import javax.inject.Inject

class ObserveMapUpdatesUseCase @Inject constructor(private val offlineMapDao: OfflineMapDao) {
    fun observeOfflineMap(offlineMapId: Int): LiveData<OfflineMapEntity> = offlineMapDao.observeById(offlineMapId)
}
