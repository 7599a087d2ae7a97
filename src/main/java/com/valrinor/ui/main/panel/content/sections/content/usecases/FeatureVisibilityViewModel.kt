package com.valrinor.ui.main.panel.content.sections.content.usecases

import androidx.lifecycle.ViewModel
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.launch
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeatureVisibilityViewModel @Inject constructor(
        private val updateFeatureUseCase: UpdateFeatureUseCase
) : ViewModel() {

    fun updateFeatureVisibility(featuresEntity: FeaturesEntity) =  launch {
        // Visibility changes go through the shared update path with updateLastModifiedDate set to
        // false, unlike callers that keep the default.
        updateFeatureUseCase.update(featuresEntity, updateLastModifiedDate = false)
    }
}
