/*
 * Supplies the map to display, choosing between an offline map opened from local data and an
 * online map built from a portal item for the user's preferred basemap style. getMap reads
 * isOfflineNow to pick the path. Online maps are cached per style in three fields and reused
 * across calls. Each call clears their operational layers and re-adds one online vector layer per
 * enabled layer model, so the map tracks the current enabled set. The offline map is opened anew
 * on each call and gets every offline layer of each enabled model.
 */
package com.valrinor.ui.main.panel.maps.all.usecases

import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.default
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.home.extentions.graphics.addVectorLayer
import com.valrinor.ui.main.panel.layers.repository.LayersRepository
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOfflineLayersUseCase
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOnlineLayersUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.OpenOfflineMapUseCase
import javax.inject.Inject

class GetMapUseCase @Inject constructor(
        private val openOfflineMapUseCase: OpenOfflineMapUseCase,
        private val configDataProvider: ConfigDataProvider,
        private val userPreferencesRepository: UserPreferencesRepository,
        private val layersRepository: LayersRepository,
        private val getOfflineLayersUseCase: GetOfflineLayersUseCase,
        private val getOnlineLayersUseCase: GetOnlineLayersUseCase
) {

    /**
     * One cached map per online style, created on the first request for that style and kept for
     * the life of this instance.
     */
    private var satelliteMap: ArcGISMap? = null
    private var hybridMap: ArcGISMap? = null
    private var topoMap: ArcGISMap? = null

    /**
     * A new offline map is opened each call, so no layers need clearing first; one enabled model
     * may add several offline layers.
     */
    private suspend fun initOfflineMap(): ArcGISMap = default {
        val offlineMap = openOfflineMapUseCase.getOfflineArcGisMap(userPreferencesRepository.baseMapStyle)

        for (model in layersRepository.getEnabledLayers()) {
            for (layer in getOfflineLayersUseCase.getOfflineLayers(model)) {
                offlineMap.addVectorLayer(layer)
            }
        }
        offlineMap
    }


    /**
     * The first call builds the map from the HYB portal item, using that same item for both the
     * map and its basemap.
     */
    private suspend fun initOnlineHybMap() = default {
        if (hybridMap == null) {
            val portalItem = configDataProvider.getPortalItem(BaseMapStyle.HYB)
            hybridMap = ArcGISMap(portalItem).apply {
                basemap = Basemap(portalItem)
            }
        }
        // Clearing before re-adding keeps layers from piling up: with two enabled models, two
        // calls leave two layers, not four.
        hybridMap?.operationalLayers?.clear()
        for (model in layersRepository.getEnabledLayers()) {
            val layer = getOnlineLayersUseCase.getOnlineLayer(model)
            hybridMap?.addVectorLayer(layer)
        }
        hybridMap
    }

    /**
     * Any style other than SAT or HYB, TOPO included, falls through to the topographic map.
     */
    private suspend fun initOnlineMap(): ArcGISMap? {
        return when (userPreferencesRepository.baseMapStyle) {
            BaseMapStyle.SAT -> initOnlineSatMap()
            BaseMapStyle.HYB -> initOnlineHybMap()
            else -> initOnlineTopoMap()
        }
    }

    private suspend fun initOnlineSatMap() = default {
        if (satelliteMap == null) {
            val portalItem = configDataProvider.getPortalItem(BaseMapStyle.SAT)
            satelliteMap = ArcGISMap(portalItem).apply {
                basemap = Basemap(portalItem)
            }
        }
        satelliteMap?.operationalLayers?.clear()
        for (model in layersRepository.getEnabledLayers()) {
            val vector = getOnlineLayersUseCase.getOnlineLayer(model)
            satelliteMap?.addVectorLayer(vector)

        }
        satelliteMap
    }

    private suspend fun initOnlineTopoMap() = default {
        if (topoMap == null) {
            val portalItem = configDataProvider.getPortalItem(BaseMapStyle.TOPO)
            topoMap = ArcGISMap(portalItem).apply {
                basemap = Basemap(portalItem)
            }
        }
        topoMap?.operationalLayers?.clear()
        for (model in layersRepository.getEnabledLayers()) {
            val vector = getOnlineLayersUseCase.getOnlineLayer(model)
            topoMap?.addVectorLayer(vector)
        }
        topoMap
    }

    /**
     * When isOfflineNow is false, this returns the cached online map for the preferred style.
     * Otherwise it returns a newly opened offline map.
     */
    suspend fun getMap(): ArcGISMap? {
        return if (!userPreferencesRepository.isOfflineNow) {
            initOnlineMap()
        } else {
            initOfflineMap()
        }
    }
}
