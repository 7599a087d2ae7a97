/*
 * Builds a request body from a list of feature ids and asks the maps API for those features. The
 * API response comes back through safeCall as a BinaryResult.
 */
package com.valrinor.api.usecases.sync

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.ReconcileFeatureIdsGenModel
import com.valrinor.api.models.response.sync.SyncFeaturesModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchFeaturesByIdsBackendUseCase @Inject constructor(
        private val mapsAPI: MapsAPI) {

    suspend fun fetch(featureIdsList: List<String>): BinaryResult<SyncFeaturesModel> {
        return safeCall {
            // Mapping data into the prepared network request.
            val syncModel = ReconcileFeatureIdsGenModel().apply {
                // The ids are copied into a new mutable list, so later changes to the caller's
                // list do not reach the request.
                featureIds = featureIdsList.toMutableList()
            }

            // Calling sync API
            mapsAPI.getFeaturesSyncByIds(syncModel)
        }
    }


}
