/*
 * Requests the feature list from the backend through MapsAPI, and safeCall wraps the reply into a
 * BinaryResult.
 */
package com.valrinor.api.usecases.features

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.response.sync.SyncFeaturesModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchAllFeaturesBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI
) {
    //region Endpoints
    suspend fun fetch(limit: Int? = null, cursor: String? = null): BinaryResult<SyncFeaturesModel> = safeCall {
        mapsAPI.getAllFeatures(limit, cursor)
    }
    //endregion
}
