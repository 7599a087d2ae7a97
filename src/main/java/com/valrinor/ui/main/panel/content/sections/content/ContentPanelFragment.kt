/*
 * Shows a paged list of feature entities with an empty-state view, a sort button and a select-all
 * checkbox. onViewCreated binds the views and observes the view model's LiveData. Each list it
 * emits toggles the empty view, updates the checkbox state when the list has items, and goes to
 * the adapter. The sort button navigates to a dialog route, and the injected listener's callback
 * relabels the button and asks the view model to re-sort. The select-all checkbox sends its
 * checked state to the view model inside a coroutine.
 */
package com.valrinor.ui.main.panel.content.sections.content

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import com.valrinor.R
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import com.valrinor.ui.main.panel.content.sections.content.sort.listener.ContentSortListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContentPanelFragment :
    Hilt_ContentPanelFragment(R.layout.fragment_panel_content) {

    /**
     * Scoped to this fragment; the view model is created on the first read of contentViewModel.
     */
    private val viewModelLazy: Lazy<ContentPanelViewModel> = viewModels()

    val contentViewModel: ContentPanelViewModel
        get() = viewModelLazy.value

    private var emptyView: View? = null
    lateinit var btnSort: Button
    @Inject lateinit var contentSortListener: ContentSortListener

    /**
     * Re-read on every access, so once the stored sort type changes, the next read returns the
     * matching label; the when covers all three enum values.
     */
    val sortButtonLabel: String
        get() = when (userPreferencesRepository.contentSortType) {
            ContentSortEnum.LAST_MODIFIED -> getString(R.string.last_modified)
            ContentSortEnum.RECENTLY_CREATED -> getString(R.string.recently_created)
            ContentSortEnum.NAMED_A_Z -> getString(R.string.named_a_z)
        }

    private fun updateContentList(list: PagedList<FeaturesEntity>) {
        // An empty list shows the empty view and skips checkMainCheckbox; a non-empty list hides
        // it.
        emptyView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        if (list.isNotEmpty()) {
            checkMainCheckbox(list)
        }
        // Submitted in both cases, so an empty list also clears the adapter's rows.
        contentRecyclerAdapter.submitList(list)
    }

    private fun openSortDialog(view: View) {
        navigationRouter.navigateTo(Route.ContentSortDialog)
    }

    private fun onCheckAllClicked(view: View) {

        // An activated checkbox is reset to non-activated and forced to checked, so the call below
        // sends true.
        if (checkBoxAll.isActivated) {
            checkBoxAll.isActivated = false
            checkBoxAll.isChecked = true
        }
        // the fragment itself serves as the coroutine scope
        launch {
            // The list returned by the view model is not used here.
            contentViewModel.setAllFeaturesVisibility(checkBoxAll.isChecked)
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter and drops the view references before super, so none of them outlive
        // the destroyed view.
        contentRecyclerView?.adapter = null
        contentRecyclerView = null
        emptyView = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Nested scrolling stays off while paused and is turned back on in onResume.
        contentRecyclerView?.isNestedScrollingEnabled = false
        super.onPause()
    }

    override fun onResume() {
        contentRecyclerView?.isNestedScrollingEnabled = true
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        checkBoxAll = view.findViewById(R.id.check_box_all)
        contentRecyclerView = view.findViewById(R.id.content_recycler_view)
        btnSort = view.findViewById(R.id.btn_sort)
        emptyView = view.findViewById(R.id.content_empty)

        super.onViewCreated(view, savedInstanceState)

        // region Listeners

        contentViewModel.contentUpdatesLiveData.observe(viewLifecycleOwner) { updateContentList(it) }

        // Sets the initial label from the stored sort type; the sort callback below refreshes it
        // after each change.
        btnSort.text = sortButtonLabel
        btnSort.setOnClickListener { openSortDialog(it) }

        // sort content event
        contentSortListener.onSortContentEvent = {
            btnSort.text = sortButtonLabel
            contentViewModel.sort(it)
        }

        // check box all click
        checkBoxAll.setOnClickListener { onCheckAllClicked(it) }

        // endregion - listeners
    }
}
