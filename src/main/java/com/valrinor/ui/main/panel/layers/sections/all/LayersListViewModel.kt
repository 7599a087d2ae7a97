/*
 * Supplies the filtered layer list to the screen and writes layer positions through the
 * repository. The list is a MediatorLiveData that rebuilds the whole list from the use case when
 * offline mode changes or the stored layers change. The values those sources emit are not read.
 * Each position update runs in its own coroutine and returns its Job.
 */
package com.valrinor.ui.main.panel.layers.sections.all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.etc.launch
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.panel.layers.repository.LayersRepository
import com.valrinor.ui.main.panel.layers.sections.all.usecases.LayersFilterUserCase
import com.valrinor.ui.main.panel.layers.storage.models.StatesModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import javax.inject.Inject

@HiltViewModel
class LayersListViewModel @Inject constructor(
    private val layersFilterUserCase: LayersFilterUserCase,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val layersRepository: LayersRepository
) : ViewModel() {

    /**
     * Each emission from either source starts a separate coroutine. If two overlap, the one that
     * finishes last sets the value.
     */
    val layersLiveData: LiveData<List<StatesModel>> =
        MediatorLiveData<List<StatesModel>>().apply {
            addSource(userPreferencesRepository.offlineModeLiveData) {
                launch {
                    this@apply.value = layersFilterUserCase.getStatesModelList()
                }
            }
            addSource(layersRepository.observeAll()) {
                launch {
                    this@apply.value = layersFilterUserCase.getStatesModelList()
                }
            }
        }

    /**
     * Passes the state id, category name and new index to the repository. The returned Job lets
     * the caller wait for the write or cancel it.
     */
    fun updateStateCategoryPosition(stateId: Int, categoryName: String, i: Int): Job = launch {
        layersRepository.updateStateCategoryPosition(stateId, categoryName, i)
    }

    /**
     * The fragment calls this once for each entry, with that entry's index in its list.
     */
    fun updateStatePosition(stateId: Int, i: Int): Job = launch {
        layersRepository.updateStatePosition(stateId, i)
    }
}
