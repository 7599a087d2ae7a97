/*
 * Shows the categories of one layer state as a reorderable, checkable list, picking the state by
 * an id passed in the fragment arguments. Each emission of the view model's states is filtered to
 * the matching state, whose categories are sorted by position and given to the adapter while the
 * toolbar gets its title and icon. Dragging swaps adapter items at once, and the new order is
 * written back through the view model only after dragging pauses. Tapping a category opens its
 * details, and its checkbox applies visibility to all of that category's layers.
 */
package com.valrinor.ui.main.panel.layers.sections.all.categories

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel
import com.valrinor.ui.main.panel.layers.sections.all.categories.adapter.LayersCategoriesRecyclerAdapter
import com.valrinor.ui.main.panel.layers.storage.models.StatesModel
import com.valrinor.ui.main.panel.views.PanelToolbarView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LayersCategoriesFragment :
    Hilt_LayersCategoriesFragment(R.layout.fragment_panel_layer_categories) {

    private val layersViewModel: LayersListViewModel by viewModels()

    private val layerCategoriesAdapter: LayersCategoriesRecyclerAdapter by lazy {
        LayersCategoriesRecyclerAdapter()
    }

    lateinit var layerCategoriesRecyclerView: RecyclerView
    lateinit var panelToolbarView: PanelToolbarView
    var selectedState: StatesModel? = null
    /**
     * Stays -1 until onCreate reads the arguments; it is the key matched against each state's enum
     * id.
     */
    private var layerStateId = -1

    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(swipeCallback)
    }

    var categoryJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt yields 0 when the key is absent, so a fragment not built by
            // newInstance matches state id 0.
            layerStateId = it.getInt(ARG_LAYER_STATE_ID)
        }
    }

    override fun onPause() {
        // Nested scrolling is switched off while paused and back on in onResume, so the list only
        // takes part in nested scrolling while it is resumed.
        layerCategoriesRecyclerView.isNestedScrollingEnabled = false
        super.onPause()
    }

    override fun onResume() {
        layerCategoriesRecyclerView.isNestedScrollingEnabled = true
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layerCategoriesRecyclerView = view.findViewById(R.id.layer_categories_recycler_view)
        panelToolbarView = view.findViewById(R.id.panel_toolbar_view)

        layerCategoriesRecyclerView.adapter = layerCategoriesAdapter
        itemTouchHelper.attachToRecyclerView(layerCategoriesRecyclerView)

        layerCategoriesRecyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )

        layersViewModel.layersLiveData.observe(viewLifecycleOwner) {
            onLayersChanged(it)
        }

        panelToolbarView.panelBackListener = {
            navigationRouter.onBackPressed()
        }

        layerCategoriesAdapter.onCategoryClicked = {
            navigationRouter.navigateTo(Route.LayerCategoryDetails(layerStateId, it.id))
        }

        layerCategoriesAdapter.onCategoryCheckBoxClicked = { isChecked, category ->
            updateLayersVisibility(
                category.layersList,
                isLayerChecked = isChecked,
            )
        }
    }

    private fun onLayersChanged(newStatesList: List<StatesModel>?) {
        newStatesList?.let {
            // singleOrNull gives null both when no state has this id and when several do, and
            // either case leads to the navigation away below.
            selectedState = newStatesList.singleOrNull { it.stateEnum.id == layerStateId }
            // The sorted copy becomes the adapter's list, and it is this list that the drag
            // callback swaps in place and later reads to persist the order.
            layerCategoriesAdapter.layerCategoriesList = (
                selectedState?.categoryList?.sortedBy {
                    it.categoryPosition } ?: emptyList()
            )

            selectedState?.stateEnum?.abriviation?.let {
                panelToolbarView.setTitle(getString(R.string.state_layers, it))
            }

            selectedState?.stateEnum?.iconResId?.let {
                ContextCompat.getDrawable(requireContext(), it)?.let {
                    panelToolbarView.setIcon(it)
                }
            }

            // With no matching state, a visible panel is sent to the Layers route with its back
            // stack cleared, and otherwise the layer tab is closed.
            if (selectedState == null) {
                if (navigationRouter.isPanelVisible) {
                    navigationRouter.navigateTo(Route.Layers)
                    navigationRouter.clearBackStack()
                } else {
                    navigationRouter.closeLayerTab()
                }
            }
        }
    }

    /**
     * Only up and down drags are enabled and the swipe directions are 0, so onSwiped has nothing
     * to handle.
     */
    private val swipeCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0,
    ) {
        override fun onMove(
            recyclerViewCategories: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // onMove fires once per step of a drag, so dragging the item at 0 down to 2 swaps 0
            // with 1, then 1 with 2.
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition

            // Swap items in the data set
            Collections.swap(
                layerCategoriesAdapter.layerCategoriesList,
                from,
                to
            )

            // Notify adapter of item move
            layerCategoriesAdapter.notifyItemMoved(from, to)

            // Persist the new order once dragging has settled
            scheduleDelayedAction {
                // Each category's current index becomes its stored position, so after that drag
                // the categories that were at 1, 2 and 0 are saved as 0, 1 and 2.
                layerCategoriesAdapter.layerCategoriesList.forEachIndexed { index, it ->
                    layersViewModel.updateStateCategoryPosition(
                        stateId = layerStateId,
                        categoryName = it.categoryName,
                        i = index,
                    )
                }
                userPreferencesRepository.areLayersReordered = true
            }

            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }
    }

    /**
     * Debounces the action: each call cancels the pending job, so moves at 0, 400 and 900 ms lead
     * to one run at about 1900 ms.
     */
    private fun scheduleDelayedAction(finished: () -> Unit) {
        if (categoryJob?.isActive == true) {
            categoryJob?.cancel()
        }

        categoryJob = launch {
            delay(1000)
            finished()
        }
    }

    companion object {
        private const val ARG_LAYER_STATE_ID = "layer_state_id"

        /**
         * Packs the state id into the arguments so that onCreate can read it back.
         */
        @JvmStatic
        fun newInstance(layerStateId: Int): LayersCategoriesFragment {
            val fragment = LayersCategoriesFragment()
            val args = Bundle()
            args.putInt(ARG_LAYER_STATE_ID, layerStateId)
            fragment.arguments = args
            return fragment
        }
    }
}
