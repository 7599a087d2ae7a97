/*
 * Requests layer metadata from GeoAPI for the layer version held in config data, wrapped in
 * safeCall.
 */
package com.valrinor.api.usecases.layers

import com.valrinor.api.endpoints.GeoAPI
import com.valrinor.api.safeCall
import com.valrinor.etc.helpers.config.ConfigDataProvider
import javax.inject.Inject

class FetchLayersBackendUseCase @Inject constructor(
    private val gisApi: GeoAPI,
    private val configDataProvider: ConfigDataProvider
) {
    suspend fun fetchLayers() = safeCall {
        // Major and minor are read on every call, so a changed config applies to the next fetch.
        val major = configDataProvider.configData.LAYERS_MAJOR
        val minor = configDataProvider.configData.LAYERS_MINOR

        gisApi.getLayersMetadata(major, minor)
    }
}
