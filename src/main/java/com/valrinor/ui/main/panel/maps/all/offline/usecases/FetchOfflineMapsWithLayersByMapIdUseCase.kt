/*
 * Loads one offline map with its offline layers by map id inside io(...).
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import com.valrinor.database.dao.OfflineMapDao
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.etc.io
import javax.inject.Inject

class FetchOfflineMapsWithLayersByMapIdUseCase @Inject constructor(
    private val offlineMapDao: OfflineMapDao
){
    suspend fun getOfflineMapWithLayersByMapId(mapId: Int): OfflineMapWIthOfflineLayerDataModel{
        return io(){
            // Throws NullPointerException when no row matches the id.
            offlineMapDao.getOfflineMapWithOfflineLayersByMapId(mapId)!!
        }
    }
}
