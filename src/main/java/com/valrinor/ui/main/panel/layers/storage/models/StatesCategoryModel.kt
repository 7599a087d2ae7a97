package com.valrinor.ui.main.panel.layers.storage.models

/**
 * One category of a state. The id is the hash of the name, the same number the active-layers list
 * sends for a layer's category.
 */
class StatesCategoryModel(val categoryName: String, val categoryPosition: Int) {
    var statesLayerList: List<StatesLayerModel> = emptyList()

    val layersList: List<StatesLayerModel>
        get() = statesLayerList

    val id: Int = categoryName.hashCode()

    val selectedAmount: Int
        get() = layersList.count { it.isEnabled }
}
