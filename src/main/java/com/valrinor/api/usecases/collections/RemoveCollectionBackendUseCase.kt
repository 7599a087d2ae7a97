/*
 * Deletes a collection by id on the maps backend and returns safeCall's BinaryResult of
 * SuccessResponseModel.
 */
package com.valrinor.api.usecases.collections

import android.content.Context
import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.response.SuccessResponseModel
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RemoveCollectionBackendUseCase @Inject constructor(
    private val mapsApi: MapsAPI,
    @ApplicationContext private val appContext: Context
) {
    suspend fun remove(id: String): BinaryResult<SuccessResponseModel> =
        safeCall(appContext.getString(R.string.collection_hasnt_been_deleted)) {
            mapsApi.deleteCollection(id)
        }
}
