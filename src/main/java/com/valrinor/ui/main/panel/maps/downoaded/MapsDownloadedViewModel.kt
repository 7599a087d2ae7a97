/*
 * Holds the downloaded offline maps LiveData for the list screen. The LiveData comes from the
 * injected use case once, when the view model is built, and is exposed read-only to the fragment.
 */
package com.valrinor.ui.main.panel.maps.downoaded

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchDownloadedOfflineMapsLiveDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MapsDownloadedViewModel @Inject constructor(
    private val fetchDownloadedOfflineMapsLiveDataUseCase: FetchDownloadedOfflineMapsLiveDataUseCase
) : ViewModel() {

    // Maps
    private val downloadedMapsLiveData: LiveData<List<OfflineMapWIthOfflineLayerDataModel>> =
        fetchDownloadedOfflineMapsLiveDataUseCase.observe()

    /**
     * The getter returns the same LiveData each time, so observers that attach after a view is
     * recreated receive the latest list.
     */
    val observeDownloadedOfflineMapsLiveData: LiveData<List<OfflineMapWIthOfflineLayerDataModel>>
        get() = downloadedMapsLiveData

}
