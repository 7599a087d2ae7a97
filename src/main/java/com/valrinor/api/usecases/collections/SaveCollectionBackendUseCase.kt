/*
 * Sends a collection to the backend through MapsAPI and wraps the outcome in a BinaryResult by way
 * of safeCall. The application context is used for one thing: resolving the localized message
 * string handed to safeCall.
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

class SaveCollectionBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI,
    @ApplicationContext private val context: Context
) {
    //region Endpoints
    suspend fun save(collection: CollectionGenModel): BinaryResult<SuccessResponseModel> = safeCall(context.getString(R.string.collection_hasnt_saved)) {
        mapsAPI.addCollection(collection)
    }
    //endregion
}
