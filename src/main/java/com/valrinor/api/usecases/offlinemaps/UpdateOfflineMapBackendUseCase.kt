/*
 * Sends an offline map update for one id and its model through MapsAPI. It returns safeCall's
 * BinaryResult, and safeCall also gets a resource string that is read with the injected
 * application context.
 */
package com.valrinor.api.usecases.offlinemaps

import android.content.Context
import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsUpdateGenModel
import com.valrinor.api.models.response.offlinemaps.OfflineMapsResponseModel
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UpdateOfflineMapBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI,
    @ApplicationContext private val context: Context
) {

    suspend fun update(
        id: String,
        model: OfflineMapsUpdateGenModel
    ): BinaryResult<OfflineMapsResponseModel> {
        // The resource text is read before the request runs and is passed to safeCall together
        // with the request block.
        return safeCall(context.getString(R.string.offline_map_hasnt_updated)) {
            mapsAPI.updateOfflineMap(id, model)
        }
    }
}
