/*
 * Builds the online form of a states layer, streaming from the model's vectorUrl with the auth
 * repository's request configuration.
 */
package com.valrinor.ui.main.panel.layers.sections.details.usecases

import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer
import com.valrinor.etc.AuthRepository
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel
import javax.inject.Inject

class GetOnlineLayersUseCase @Inject constructor(private val authRepository: AuthRepository) {
    fun getOnlineLayer(selectedStatesLayerModel: StatesLayerModel):ArcGISVectorTiledLayer{
        val onlineLayer = ArcGISVectorTiledLayer(selectedStatesLayerModel.vectorUrl)
        onlineLayer.requestConfiguration = authRepository.getRequestConfiguration()
        onlineLayer.name = selectedStatesLayerModel.layerName
        // Uses the same percent scaling as the offline layers, but visibility is not taken from
        // isEnabled here.
        onlineLayer.opacity = selectedStatesLayerModel.transparency.toFloat() / 100
        return onlineLayer
    }
}
