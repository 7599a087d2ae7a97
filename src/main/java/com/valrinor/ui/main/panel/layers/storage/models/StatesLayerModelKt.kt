package com.valrinor.ui.main.panel.layers.storage.models

import com.valrinor.database.entity.LayerEntity
import com.valrinor.ui.main.panel.layers.storage.enums.StateEnum

/**
 * The layer's key is its server id, so it becomes layerId.
 */
fun LayerEntity.toStatesLayerModel(): StatesLayerModel = StatesLayerModel(
    id = id,
    layerId = key,
    stateEnum = StateEnum.toEnum(state),
    category = category,
    categoryId = categoryId,
    categoryPosition = categoryPosition,
    layerName = layerName,
    mainRes = mainRes,
    vectorUrl = vectorUrl,
    subcategory = subcategory,
    transparency = transparency,
    isEnabled = isEnabled
)
