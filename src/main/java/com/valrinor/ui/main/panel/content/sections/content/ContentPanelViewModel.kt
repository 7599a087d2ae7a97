/*
 * Provides the fragment with a paged LiveData of feature entities taken from the fetch use case,
 * and forwards visibility and sort requests to the use cases. sort passes the new order to the
 * fetch use case and then invalidates the data source of the current list, so the LiveData emits a
 * re-sorted list.
 */
package com.valrinor.ui.main.panel.content.sections.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.home.usecases.FetchAllContentUseCase
import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import com.valrinor.ui.main.panel.content.sections.content.usecases.ChangeVisibilityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContentPanelViewModel @Inject constructor(
    private val fetchContentUseCase: FetchAllContentUseCase,
    private val changeVisibilityUseCase: ChangeVisibilityUseCase
) : ViewModel() {

    /**
     * Built once at construction, so observers keep the same LiveData across every sort.
     */
    val contentUpdatesLiveData: LiveData<PagedList<FeaturesEntity>> = fetchContentUseCase.fetchLiveData()

    suspend fun setAllFeaturesVisibility(visible: Boolean): List<FeaturesEntity> =
        changeVisibilityUseCase.setAllFeaturesVisibility(visible)

    fun sort(contentSort: ContentSortEnum) {
        fetchContentUseCase.sort(contentSort)
        // If no list has loaded yet, the value is null and nothing is invalidated.
        contentUpdatesLiveData.value?.dataSource?.invalidate()
    }
}
