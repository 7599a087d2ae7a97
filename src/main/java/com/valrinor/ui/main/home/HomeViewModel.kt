/*
 * Hilt-injected ViewModel that hands out the map produced by an injected use case through a
 * suspending call.
 */
package com.valrinor.ui.main.home

import androidx.lifecycle.ViewModel
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.valrinor.ui.main.panel.maps.all.usecases.GetMapUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getMapUseCase: GetMapUseCase,
) : ViewModel() {
    /**
     * Returns whatever the use case yields, including null, and must be called from a coroutine.
     */
    suspend fun getMap(): ArcGISMap? {
        return getMapUseCase.getMap()
    }
}
