/*
 * Saves an offline map model to the backend through MapsAPI.saveOfflineMap inside safeCall, along
 * with a resource message.
 */
package com.valrinor.api.usecases.offlinemaps

import android.content.Context
import com.valrinor.R
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsGenModel
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SaveOfflineMapBackendUseCase @Inject constructor(
    private val mapsApi: MapsAPI,
    @ApplicationContext private val context: Context
) {
    /**
     * The model is sent as given; the application context is used only to read the message, so
     * this use case holds no activity.
     */
    suspend fun save(offlineMap: OfflineMapsGenModel) = safeCall(
        context.getString(R.string.offline_map_hasnt_saved)
    ) { mapsApi.saveOfflineMap(offlineMap) }
}
