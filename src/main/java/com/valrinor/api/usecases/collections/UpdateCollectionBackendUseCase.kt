/*
 * Sends changed collection data for a given id to the backend via MapsAPI. The result is a
 * BinaryResult built by safeCall, with a localized message resolved from the application context.
 */
package com.valrinor.api.usecases.collections

import android.content.Context
import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.collections.CollectionGenModel
import com.valrinor.api.models.response.SuccessResponseModel
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UpdateCollectionBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI,
    @ApplicationContext private val context: Context
) {
    //region Endpoints
    suspend fun update(id: String, collection: CollectionGenModel): BinaryResult<SuccessResponseModel> = safeCall(context.getString(R.string.collection_hasnt_updated)) {
        mapsAPI.updateCollection(id, collection)
    }
    //endregion
}
