/*
 * Shows the layers in a RecyclerView whose rows can be dragged up or down to reorder them, and
 * opens the categories route for a row when its option is selected. Each drag step swaps two
 * entries in the adapter's list at once and marks the layers as reordered. Saving the new
 * positions is delayed, so only the order left after one second without further moves is written
 * through the view model. The adapter's list is replaced whenever the view model's live data emits
 * a non-null list. Nested scrolling is on only while the fragment is resumed.
 */
package com.valrinor.ui.main.panel.layers.sections.all

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.layers.sections.all.adapter.LayersRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Collections

@AndroidEntryPoint
class LayersAllFragment :
    Hilt_LayersAllFragment(R.layout.fragment_panel_layers_all) {

    private lateinit var layersRecyclerView: RecyclerView

    private val layersAdapter by lazy { LayersRecyclerAdapter() }
    private val layersViewModel by viewModels<LayersListViewModel>()

    /**
     * Drags may go up or down only; the swipe directions are 0, so swiping is off.
     */
    private val stateMovedCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        override fun onMove(
            recyclerViewAll: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition

            // ItemTouchHelper calls onMove once for each neighbour the row passes, so swapping
            // just from and to keeps the list in screen order; dragging row 0 down to row 2 gives
            // the swaps (0,1) and then (1,2).
            Collections.swap(layersAdapter.layersList, fromPosition, toPosition)
            userPreferencesRepository.areLayersReordered = true
            layersAdapter.notifyItemMoved(fromPosition, toPosition)
            // Each move restarts the wait, so a drag of several steps ends in one batch of writes
            // that stores every entry's current index.
            restartDelayed {
                layersAdapter.layersList.forEachIndexed { index, state ->
                    layersViewModel.updateStatePosition(state.stateId, index)
                }
            }
            // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
            // dragged row.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Swiping is disabled
        }
    }
    private val itemTouchHelper by lazy { ItemTouchHelper(stateMovedCallback) }
    /**
     * Holds the job from the latest restartDelayed call, so the next call can cancel it.
     */
    private var pendingJob: Job? = null

    override fun onPause() {
        layersRecyclerView.isNestedScrollingEnabled = false
        super.onPause()
    }

    override fun onResume() {
        layersRecyclerView.isNestedScrollingEnabled = true
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set here, because onResume and onPause read this lateinit field.
        layersRecyclerView = view.findViewById(R.id.layers_recycler_view)
        layersRecyclerView.adapter = layersAdapter
        itemTouchHelper.attachToRecyclerView(layersRecyclerView)

        layersAdapter.onLayerOptionSelected = {
            navigationRouter.navigateTo(Route.LayerCategories(it.stateEnum.id))
        }

        // A null emission is ignored and the current list stays. A non-null one replaces the whole
        // list, including any order from a drag.
        layersViewModel.layersLiveData.observe(viewLifecycleOwner, { layers ->
            layers?.let { layersAdapter.layersList = it }
        })

        layersRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    // Cancels any pending run and invokes [finished] after a one-second delay
    private fun restartDelayed(finished: () -> Unit) {
        if (pendingJob?.isActive == true) pendingJob?.cancel()
        pendingJob = launch {
            delay(1000)
            finished()
        }
    }
}
