/*
 * Asks the backend, through MapsAPI, to detach collections from the feature with the given id. The
 * reply is wrapped in a BinaryResult via safeCall, with a localized message taken from the
 * application context.
 */
package com.valrinor.api.usecases.features

import android.content.Context
import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.features.FeatureWithCollectionsGenModel
import com.valrinor.api.models.response.SuccessResponseModel
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RemoveCollectionFromFeatureBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI,
    @ApplicationContext private val context: Context
) {
    //region Endpoints
    suspend fun remove(id: String, feature: FeatureWithCollectionsGenModel): BinaryResult<SuccessResponseModel> = safeCall(context.getString(R.string.collection_hasnt_been_removed_waypoint)) {
        mapsAPI.removeCollectionsFromFeature(id, feature)
    }
    //endregion
}
