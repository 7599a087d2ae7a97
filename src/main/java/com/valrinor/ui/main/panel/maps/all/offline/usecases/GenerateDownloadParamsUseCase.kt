/*
 * Builds the parameters for downloading an offline map of one area at chosen levels and basemap
 * style, and runs the whole chain inside the `io` wrapper. The style selects the portal item,
 * which yields the offline map task. The task then yields default parameters already narrowed to
 * the levels' scale range. Per-layer overrides are derived from those parameters, and both are
 * returned together as `DownloadParams`.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapTask
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.io
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.DownloadParams
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.GetOfflineMapCapabilities
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.OfflineTaskProvider
import javax.inject.Inject

class GenerateDownloadParamsUseCase @Inject constructor(
    private val configDataProvider: ConfigDataProvider,
    private val offlineTaskProvider: OfflineTaskProvider,
    private val getOfflineParamsUseCase: GetOfflineParamsUseCase,
    private val getOfflineMapCapabilities: GetOfflineMapCapabilities,
    private val getOverrideOfflineParamsUseCase: GetOverrideOfflineParamsUseCase
) {

    suspend fun getParams(area: Geometry, levelIds: List<Int>, style: BaseMapStyle): DownloadParams {
        return io {
            val offlineMapPortalItem = configDataProvider.getOfflineMapPortalItem(style)
            val offlineTask: OfflineMapTask = offlineTaskProvider.getOfflineTask(offlineMapPortalItem)
            val params = getOfflineParamsUseCase.getOfflineParams(offlineTask, area, levelIds)
            // Overrides are created from the `params` just built, so this call must come after
            // `getOfflineParams`. Each call suspends until its ArcGIS future completes and
            // rethrows any failure from it.
            val overridesParams = getOverrideOfflineParamsUseCase.getOverridesParams(offlineTask, params, levelIds)
            val capabilities = getOfflineMapCapabilities.getCapabilities(offlineTask, params)
            DownloadParams(params, overridesParams)
        }
    }

}
