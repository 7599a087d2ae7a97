/*
 * Wraps five sharing calls to MapsAPI: share, rescind and fetch use a feature id, while accept and
 * decline use a token. Each method forwards its one argument inside safeCall and returns the
 * resulting BinaryResult. The class keeps no state, so its methods can be called in any order.
 */
package com.valrinor.api.usecases.features

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.response.shared.AcceptFeatureResponseModel
import com.valrinor.api.models.response.shared.SharedResponseModel
import com.valrinor.api.models.response.shared.decline.DeclineFeatureResponseModel
import com.valrinor.api.models.response.shared.feature.SharedFeatureResponseModel
import com.valrinor.api.models.response.shared.rescind.RescindFeatureResponseModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class ShareFeatureRepository @Inject constructor(
  private val mapsAPI: MapsAPI
) {
  /**
   * token is not checked here. An empty or unknown token goes to MapsAPI unchanged, and the same
   * holds for every method below.
   */
  suspend fun acceptFeature(token: String): BinaryResult<AcceptFeatureResponseModel> {
    // safeCall gets no message argument here or in the other methods of this class, unlike the
    // save and update use cases, which pass a localized string.
    return safeCall { mapsAPI.acceptFeature(token) }
  }

  suspend fun declineFeature(token: String): BinaryResult<DeclineFeatureResponseModel> {
    return safeCall { mapsAPI.declineFeature(token) }
  }

  /**
   * The id goes to the getSharedFeature endpoint, and the typed SharedFeatureResponseModel comes
   * back wrapped in BinaryResult.
   */
  suspend fun getSharedFeature(featureId: String): BinaryResult<SharedFeatureResponseModel> {
    return safeCall { mapsAPI.getSharedFeature(featureId) }
  }

  suspend fun shareFeature(featureId: String): BinaryResult<SharedResponseModel> {
    return safeCall { mapsAPI.shareFeature(featureId) }
  }

  suspend fun rescindFeature(featureId: String): BinaryResult<RescindFeatureResponseModel> {
    return safeCall { mapsAPI.rescindFeature(featureId) }
  }
}
