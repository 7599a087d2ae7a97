/*
 * Fetches the details of one feature by id through MapsAPI, and safeCall turns the call into a
 * BinaryResult.
 */
package com.valrinor.api.usecases.features

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.response.sync.SyncFeaturesDetailsModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchFeatureByIdBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI
) {
    //region Endpoints
    suspend fun fetchById(id: String): BinaryResult<SyncFeaturesDetailsModel> = safeCall {
        mapsAPI.getFeatureById(id)
    }
    //endregion
}
