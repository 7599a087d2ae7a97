/*
 * Sends edits of an existing waypoint or line to MapsAPI, with uuid naming the feature to change.
 * Each call runs inside safeCall with a localized message from the application Context.
 */
package com.valrinor.api.usecases.features

import android.content.Context
import com.valrinor.R
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.features.update.FeatureLineUpdateGenModel
import com.valrinor.api.models.generated.features.update.FeatureWaypointUpdateGenModel
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UpdateFeatureBackendUseCase @Inject constructor(
  private val mapsAPI: MapsAPI,
  @ApplicationContext private val context: Context
) {
  suspend fun update(
    uuid: String,
    model: FeatureWaypointUpdateGenModel
  ) = safeCall(context.getString(R.string.waypoint_hasnt_been_updated)) {
    mapsAPI.updateWaypoint(uuid, model)
  }

  /**
   * Kotlin chooses between the two update overloads at compile time from the static type of model,
   * so a FeatureLineUpdateGenModel reaches updateLine.
   */
  suspend fun update(
    uuid: String,
    model: FeatureLineUpdateGenModel
  ) = safeCall(context.getString(R.string.waypoint_hasnt_been_updated)) {
    mapsAPI.updateLine(uuid, model)
  }
}
