/*
 * Sends an edited feature with its collection data to MapsAPI.updateFeatureWithCollections,
 * wrapped in safeCall with a message string from app resources.
 */
package com.valrinor.api.usecases.features

import android.content.Context
import com.valrinor.R
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.features.FeatureWithCollectionsGenModel
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UpdateFeatureWithCollectionsBackendUseCase @Inject constructor(
    private val mapsApi: MapsAPI,
    @ApplicationContext private val context: Context
) {
    /**
     * The message is read from resources before safeCall runs, so it is fetched even when the
     * update succeeds.
     */
    suspend fun update(
        featureId: String,
        feature: FeatureWithCollectionsGenModel
    ) = safeCall(context.getString(R.string.waypoint_hasnt_been_update_colelction)) {
        mapsApi.updateFeatureWithCollections(featureId, feature)
    }
}
