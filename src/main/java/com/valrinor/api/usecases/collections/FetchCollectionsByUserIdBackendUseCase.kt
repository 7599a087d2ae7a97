/*
 * Fetches collection details keyed by a user id rather than a collection id. The id goes to
 * MapsAPI unchanged, and the result comes back as safeCall's BinaryResult.
 */
package com.valrinor.api.usecases.collections

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.response.collections.CollectionDetailsModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class FetchCollectionsByUserIdBackendUseCase @Inject constructor(
    private val mapsApi: MapsAPI
) {
    suspend fun fetchByUserId(userId: String): BinaryResult<CollectionDetailsModel> =
        safeCall {
            mapsApi.getCollectionByUserId(userId)
        }
}
