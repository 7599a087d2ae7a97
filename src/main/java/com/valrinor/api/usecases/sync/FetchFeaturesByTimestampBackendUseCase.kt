/*
 * Wraps a last-sync timestamp in a request model and asks the maps API which feature ids changed.
 * The result comes back from safeCall as a BinaryResult.
 */
package com.valrinor.api.usecases.sync

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.SyncFeaturesGenModel
import com.valrinor.api.models.response.reconcile.features.ReconcileFeatureIdsModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchFeaturesByTimestampBackendUseCase @Inject constructor(
        private val mapsAPI: MapsAPI) {

    /**
     * The timestamp goes into the request unchanged; no range or zero check is made here.
     */
    suspend fun fetch(lastSyncTimestamp: Long): BinaryResult<ReconcileFeatureIdsModel> {
        return safeCall {
            // Mapping data into the prepared network request.
            val syncModel = SyncFeaturesGenModel(
                    lastSyncTimestamp)

            // Calling sync API
            mapsAPI.getModifiedFeatureIdsByTimestamp(syncModel)
        }
    }


}
