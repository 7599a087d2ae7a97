/*
 * Loads the offline map list from MapsAPI.getAllOfflineMaps inside safeCall, with no custom
 * message.
 */
package com.valrinor.api.usecases.offlinemaps

import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchAllOfflineMapsBackendUseCase @Inject constructor(
    private val mapsApi: MapsAPI,
) {

    suspend fun fetch() = safeCall {
        mapsApi.getAllOfflineMaps()
    }
}
