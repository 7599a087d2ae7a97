/*
 * Sends a new waypoint, line or track to MapsAPI, one method per feature kind, and runs each call
 * inside safeCall with a localized message read from the application Context. No state is kept
 * between calls.
 */
package com.valrinor.api.usecases.features

import android.content.Context
import com.valrinor.R
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.features.FeatureGenModel
import com.valrinor.api.models.generated.features.FeatureLineGenModel
import com.valrinor.api.models.generated.features.FeatureTrackGenModel
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SaveFeatureBackendUseCase @Inject constructor(
  private val mapsAPI: MapsAPI,
  @ApplicationContext private val context: Context
) {
  /**
   * getString runs on every call, before safeCall starts the block, and the method's result type
   * is whatever safeCall returns for addFeature.
   */
  suspend fun saveWaypoint(
    waypoint: FeatureGenModel
  ) = safeCall(context.getString(R.string.waypoint_hasnt_been_saved)) {
    mapsAPI.addFeature(waypoint)
  }

  suspend fun saveLine(
    line: FeatureLineGenModel
  ) = safeCall(context.getString(R.string.line_hasnt_been_saved)) {
    mapsAPI.addLine(line)
  }

  suspend fun saveTrack(
    track: FeatureTrackGenModel
  ) = safeCall(context.getString(R.string.track_hasnt_been_saved)) {
    mapsAPI.addTrack(track)
  }
}
