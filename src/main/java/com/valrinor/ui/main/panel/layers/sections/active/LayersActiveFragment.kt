/*
 * Shows the enabled layers in a vertical list with dividers and turns row actions into navigation
 * or visibility changes. Each list emitted by the active-layers view model is pushed into the
 * adapter. Each non-null emission from the list view model triggers a full adapter redraw. Nested
 * scrolling on the list is turned on while the fragment is resumed and off once it pauses.
 */
package com.valrinor.ui.main.panel.layers.sections.active

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.layers.sections.active.adapter.LayersActiveRecyclerAdapter
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel
import com.valrinor.ui.main.panel.layers.storage.models.StatesModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LayersActiveFragment : Hilt_LayersActiveFragment(R.layout.fragment_panel_layers_active) {

    /**
     * Both view models are scoped to this fragment, so they are kept across view recreation but
     * not shared with other screens.
     */
    private val activeViewModel: LayersActiveViewModel by viewModels()
    private val layersListViewModel: LayersListViewModel by viewModels()

    /**
     * Set in onViewCreated, which the fragment lifecycle runs before onResume and onPause use it.
     */
    private lateinit var activeLayersRecyclerView: RecyclerView
    /**
     * The adapter outlives any single view, so its callbacks are reassigned and it is reattached
     * each time a view is created.
     */
    private val adapter: LayersActiveRecyclerAdapter by lazy { LayersActiveRecyclerAdapter() }

    private var states: List<StatesModel>? = null

    override fun onPause() {
        activeLayersRecyclerView.setNestedScrollingEnabled(false)
        super.onPause()
    }

    override fun onResume() {
        activeLayersRecyclerView.setNestedScrollingEnabled(true)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activeLayersRecyclerView = view.findViewById(R.id.active_layers_recycler_view)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; null
        // emissions are skipped.
        layersListViewModel.layersLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                states = it
                adapter.notifyDataSetChanged()
            }
        })

        // The category's hashCode, not the category itself, goes into the route as its identifier.
        adapter.onLayerOptionSelected = { layersActiveModel ->
            navigationRouter.navigateTo(Route.LayerCategoryDetails(layersActiveModel.stateEnum.id, layersActiveModel.category.hashCode()))
        }

        adapter.onLayerCheckBoxClicked = { state, layersActiveModel ->
            updateLayerVisibility(layersActiveModel, state)
        }

        activeViewModel.activeLayersLiveData.observe(viewLifecycleOwner, Observer {
            adapter.setLayerCategoriesList(it)
        })

        activeLayersRecyclerView.adapter = adapter
        activeLayersRecyclerView.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        activeLayersRecyclerView.addItemDecoration(divider)
    }
}
