/*
 * Starts a download of a map and its layers in a coroutine and returns the Job, so the caller can
 * follow or cancel it.
 */
package com.valrinor.ui.main.panel.maps.all

import androidx.lifecycle.ViewModel
import com.valrinor.etc.launch
import com.valrinor.ui.main.home.usecases.StartDownloadUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import javax.inject.Inject

@HiltViewModel
class DownloadMapViewModel @Inject constructor(
    private val startDownloadUseCase: StartDownloadUseCase
) : ViewModel() {

    fun download(id: Int) : Job  {
        return launch {
            startDownloadUseCase.downloadMapWithLayers(id)
        }
    }

}
