/*
 * Deletes the feature with the given id through MapsAPI and returns a BinaryResult from safeCall.
 * It passes safeCall a message string read from resources via the application context.
 */
package com.valrinor.api.usecases.features

import android.content.Context
import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.response.SuccessResponseModel
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RemoveFeatureBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI,
    @ApplicationContext private val context: Context
) {
    //region Endpoints
    suspend fun remove(id: String): BinaryResult<SuccessResponseModel> = safeCall(context.getString(R.string.waypoint_hasnt_been_deleted)) {
        mapsAPI.deleteFeature(id)
    }
    //endregion
}
