/*
 * Fetches every collection from the maps backend in one call. Takes no arguments, keeps no state,
 * and returns the CollectionsModel wrapped in safeCall's BinaryResult.
 */
package com.valrinor.api.usecases.collections

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.response.collections.CollectionsModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchAllCollectionsBackendUseCase @Inject constructor(
    private val mapsApi: MapsAPI
) {
    suspend fun fetch(): BinaryResult<CollectionsModel> =
        safeCall {
            mapsApi.getAllCollections()
        }
}
