/*
 * Bundles the offline map generation parameters with their overrides so both travel as one value.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases.params

import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameterOverrides
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters

class DownloadParams(
    val offlineMapParameters: GenerateOfflineMapParameters,
    val parameterOverrides: GenerateOfflineMapParameterOverrides
)
