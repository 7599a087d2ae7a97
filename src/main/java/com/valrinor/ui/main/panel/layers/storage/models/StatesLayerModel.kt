package com.valrinor.ui.main.panel.layers.storage.models

import com.valrinor.ui.main.panel.layers.storage.enums.StateEnum

/**
 * One map layer as the layers panels show it. transparency is the layer's opacity in percent,
 * 0 to 100.
 */
data class StatesLayerModel(
    val id: Int,
    val layerId: String,
    val stateEnum: StateEnum,
    val category: String,
    val categoryId: String,
    val categoryPosition: Int,
    val layerName: String,
    val mainRes: String,
    val vectorUrl: String,
    val subcategory: String,
    val transparency: Int,
    var isEnabled: Boolean
)
