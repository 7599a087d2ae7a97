/*
 * Fetches feature details tied to a user id via MapsAPI. The response uses the same details model
 * as the lookup by feature id.
 */
package com.valrinor.api.usecases.features

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.response.sync.SyncFeaturesDetailsModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchFeatureByUserIdBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI
) {
    //region Endpoints
    suspend fun fetchByUserId(userId: String): BinaryResult<SyncFeaturesDetailsModel> = safeCall {
        mapsAPI.getFeaturesByUserId(userId)
    }
    //endregion
}
