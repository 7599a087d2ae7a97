/*
 * Builds a LayerEntity for the local database from one LayerModel received from the API, plus
 * placement values that the caller supplies. It tags the entity with the logged-in user id, which
 * is read from preferences each time map runs.
 */
package com.valrinor.ui.main.sync.usecases.layers.mapper

import com.valrinor.api.models.response.layers.LayerModel
import com.valrinor.database.entity.LayerEntity
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class LayerModelToLayerEntityMapper @Inject constructor(
    private val preferencesRepository: UserPreferencesRepository
) {
    /**
     * The state, category, subcategory and position arguments are copied unchanged; only the key
     * is altered.
     */
    fun map(layerModel : LayerModel, state : String, stateId : Int, category : String, categoryId : String, subcategory : String,
    position : Int, categoryPosition: Int) : LayerEntity {
        val userId = preferencesRepository.loggedInUserId
        // The first four characters of the key are a prefix that is not stored
        val layerKey = layerModel.key.removeRange(0, 4)
        val layerName = layerModel.layerName
        val vectorTile = layerModel.urls.vectorTile
        val mainRes = layerModel.urls.mainRes


        return LayerEntity(
            "",
            userId,
            state,
            stateId,
            position,
            categoryPosition,
            layerName,
            layerKey,
            categoryId,
            vectorTile,
            mainRes,
            category,
            subcategory
        )
    }
}
