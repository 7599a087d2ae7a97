/*
 * Fetches one collection's details by its collection id from the maps backend. Passes the id
 * through unchanged and returns safeCall's BinaryResult of CollectionDetailsModel.
 */
package com.valrinor.api.usecases.collections

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.response.collections.CollectionDetailsModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchCollectionsByIdBackendUseCase @Inject constructor(
    private val mapsApi: MapsAPI
) {
    suspend fun fetchById(id: String): BinaryResult<CollectionDetailsModel> =
        safeCall {
            mapsApi.getCollectionById(id)
        }
}
