/*
 * Removes a photo from the feature with the given id by passing the id and the model to MapsAPI.
 * It returns safeCall's BinaryResult of SuccessResponseModel, and safeCall also gets a string read
 * from resources.
 */
package com.valrinor.api.usecases.photos

import android.content.Context
import com.valrinor.R
import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.photos.FeaturePhotosGenModel
import com.valrinor.api.models.response.SuccessResponseModel
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RemoveFeaturePhotoBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI,
    @ApplicationContext private val context: Context
) {

    suspend fun remove(
        id: String, model: FeaturePhotosGenModel
    ): BinaryResult<SuccessResponseModel> {
        // The string is looked up on each call with the application context, before the request
        // block is handed to safeCall.
        return safeCall(context.getString(R.string.waypoint_photo_hasnt_been_deleted)) {
            mapsAPI.removePhotoFromFeature(id, model)
        }
    }
}
