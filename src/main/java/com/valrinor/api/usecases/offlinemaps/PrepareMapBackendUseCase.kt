/*
 * Turns a title, resolution, map size and location into an offline map entity by delegating to
 * PrepareOfflineMapUseCase inside safeCall; the map area is derived from the location.
 */
package com.valrinor.api.usecases.offlinemaps

import android.location.Location
import com.valrinor.api.safeCall
import com.valrinor.database.entity.offline.toEnvelope
import com.valrinor.etc.BaseMapStyle
import com.valrinor.ui.main.panel.maps.all.offline.create.models.MapSizeModel
import com.valrinor.ui.main.panel.maps.all.offline.usecases.PrepareOfflineMapUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.getRectCoords
import javax.inject.Inject

class PrepareMapBackendUseCase @Inject constructor(
    private val prepareOfflineMapUseCase: PrepareOfflineMapUseCase
) {

    suspend fun prepare(
        title: String,
        resolution: Double,
        mapSizeModel: MapSizeModel,
        location: Location
    ) = safeCall {
        // Run and rise are widened to Double for getRectCoords around the location, and those
        // coordinates become an envelope; the base style is fixed to SAT whatever the caller
        // wants.
        prepareOfflineMapUseCase.checkParamsAndCreateOfflineMapEntity(
            title,
            location.getRectCoords(
                mapSizeModel.run.toDouble(),
                mapSizeModel.rise.toDouble()
            ).toEnvelope(),
            mapSizeModel,
            resolution,
            BaseMapStyle.SAT,
            location
        )
    }
}
