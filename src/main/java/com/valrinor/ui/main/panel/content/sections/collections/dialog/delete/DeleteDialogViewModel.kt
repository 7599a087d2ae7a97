/*
 * Supplies the delete dialog with the feature and collection it displays by delegating to two use
 * cases. Both methods return their results synchronously to the caller.
 */
package com.valrinor.ui.main.panel.content.sections.collections.dialog.delete

import androidx.lifecycle.ViewModel
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchCollectionByIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeleteDialogViewModel @Inject constructor(
    private val fetchFeatureByIdUseCase  : FetchFeatureByIdUseCase,
    private val fetchCollectionByIdUseCase : FetchCollectionByIdUseCase
) : ViewModel() {

    /**
     * The `!!` turns a null result from the use case into a NullPointerException, so callers
     * always receive a non-null feature.
     */
    fun getFeatureById(featureId : Int): FeaturesEntity = fetchFeatureByIdUseCase.fetchById(featureId)!!

    fun getCollectionById(collectionId : Int): CollectionsEntity = fetchCollectionByIdUseCase.fetchCollectionById(collectionId)
}
