/*
 * Shows one layer category of one state in a side panel. It lists the category's layers, lets the
 * user switch them one at a time or all together, and sets their opacity on the map with a seek
 * bar. The state and category ids arrive as fragment arguments in onCreate. Each redraw comes from
 * the layers LiveData observed in onViewCreated, which looks up the selected state and category by
 * those ids and then refreshes the adapter, toolbar, check-all box and seek bar. If the category
 * cannot be found, the panel navigates away.
 */
package com.valrinor.ui.main.panel.layers.sections.details

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.etc.setUserSeekBarChangeListener
import com.valrinor.ui.main.home.extentions.graphics.updateLayerOpacity
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel
import com.valrinor.ui.main.panel.layers.sections.details.adapter.LayerCategoryDetailsRecyclerAdapter
import com.valrinor.ui.main.panel.layers.storage.models.StatesCategoryModel
import com.valrinor.ui.main.panel.layers.storage.models.StatesModel
import com.valrinor.ui.main.panel.views.PanelToolbarView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LayerCategoryDetailsFragment :
    Hilt_LayerCategoryDetailsFragment(R.layout.fragment_panel_layer_category_details) {

  private val detailsViewModel: LayerCategoryDetailsViewModel by viewModels()
  private val layersListViewModel: LayersListViewModel by viewModels()

  private val layerCategoryAdapter: LayerCategoryDetailsRecyclerAdapter by lazy { LayerCategoryDetailsRecyclerAdapter() }

  private var selectedState: StatesModel? = null

  private var selectedCategory: StatesCategoryModel? = null

  /**
   * Both ids stay -1 when the fragment has no arguments, so the lookups in onLayersChanged then
   * match nothing.
   */
  private var stateId:Int = -1
  private var categoryId:Int= -1

  companion object {
    @JvmStatic
    fun newInstance(stateId: Int, categoryId: Int): LayerCategoryDetailsFragment {
      val fragment = LayerCategoryDetailsFragment()
      val bundle = Bundle()
      // These keys must match the ones read back in onCreate.
      bundle.putInt("layer_state_id", stateId)
      bundle.putInt("layer_category_id", categoryId)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      stateId = it.getInt("layer_state_id")
      categoryId = it.getInt("layer_category_id")
    }
  }

  override fun onPause() {
    // Nested scrolling is turned off on pause and back on in onResume, so the list only joins
    // nested scrolling while the fragment is resumed.
    layerCategoryRecyclerView.isNestedScrollingEnabled = false
    super.onPause()
  }

  override fun onResume() {
    layerCategoryRecyclerView.isNestedScrollingEnabled = true
    super.onResume()
  }

  lateinit var panelToolbarView: PanelToolbarView
  lateinit var checkAllLayers: CheckBox
  lateinit var layerTransparencySeekBar: AppCompatSeekBar
  lateinit var layerCategoryRecyclerView: RecyclerView
  lateinit var layerTransparencyContainer: LinearLayout
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    panelToolbarView = view.findViewById(R.id.panel_toolbar_view)
    checkAllLayers = view.findViewById(R.id.check_all_layers)
    layerTransparencySeekBar = view.findViewById(R.id.layer_transparency_seek_bar)
    layerCategoryRecyclerView = view.findViewById(R.id.layer_category_recycler_view)
    layerTransparencyContainer = find(view, R.id.layer_transparency_container)

    // Observing with viewLifecycleOwner ties updates to the view's lifetime, and the lateinit
    // views above are assigned before this line registers the callback.
    layersListViewModel.layersLiveData.observe(viewLifecycleOwner, ::onLayersChanged)

    checkAllLayers.setOnClickListener { onCheckAllClicked() }

    panelToolbarView.panelBackListener = { navigationRouter.onBackPressed() }

    layerCategoryAdapter.onLayerSelected = { isSelected, layerModel ->
      updateLayerVisibility(layerModel, isSelected)
    }
    layerCategoryRecyclerView.adapter = layerCategoryAdapter

    // The first callback applies the progress to the map opacity of every layer name in the
    // category. The second stores the progress through the view model for the selected state and
    // categoryId. Each does nothing when its category, map or state is missing.
    layerTransparencySeekBar.setUserSeekBarChangeListener(
      { _, progress ->
        val layerList = selectedCategory?.layersList ?: return@setUserSeekBarChangeListener
        val map = mapView()?.map ?: return@setUserSeekBarChangeListener
        map.updateLayerOpacity(layerList.map { it.layerName }, progress)
      },
      { _, progress ->
        selectedState?.let { detailsViewModel.updateCategoryTransparency(it, categoryId, progress) }
      }
    )
  }

  private fun onLayersChanged(statesModelList: List<StatesModel>?) {
    statesModelList ?: return

    layerTransparencyContainer.visibility = View.VISIBLE
    // singleOrNull gives null when no state matches stateId, or when more than one does. The
    // category lookup below then yields null as well.
    selectedState = statesModelList.singleOrNull { it.stateEnum.id == stateId }
    selectedCategory = selectedState?.getCategoryById(categoryId)


    // When no category is found, the list is emptied so no old rows remain.
    layerCategoryAdapter.setLayerList(selectedCategory?.layersList ?: emptyList())

    obtainPanelTitle()?.let { panelToolbarView.setTitle(it) }
    obtainPanelIcon()?.let { panelToolbarView.setIcon(it) }

    // The box shows checked when at least one layer is enabled; for example, one enabled layer out
    // of three shows it checked.
    checkAllLayers.isChecked = selectedCategory?.layersList?.any { it.isEnabled } ?: false
    updateTransparencySeekBar()

    // The seek bar shows only the first layer's transparency. An empty list leaves the progress
    // unchanged.
    selectedCategory?.layersList?.firstOrNull()?.let { layerModel ->
      layerTransparencySeekBar.progress = layerModel.transparency
    }

    // When no category was found, a visible panel returns to the Layers route and clears its back
    // stack. Otherwise the layer tab is closed.
    selectedCategory?.layersList ?: run { // close panel if no list has been selected
      if(navigationRouter.isPanelVisible) {
        navigationRouter.navigateTo(Route.Layers)
        navigationRouter.clearBackStack()
      } else {
        navigationRouter.closeLayerTab()
      }
    }
  }

  private fun onCheckAllClicked() {
    // The box's new checked state is written into every layer model before the same list and value
    // go to updateLayersVisibility.
    selectedCategory?.layersList?.forEach { it.isEnabled = checkAllLayers.isChecked }
    updateLayersVisibility(selectedCategory?.layersList, checkAllLayers.isChecked)
  }

  private fun updateTransparencySeekBar() {
    // The seek bar is usable only while some layer is enabled. Otherwise it is dimmed to half
    // alpha.
    layerTransparencySeekBar.isEnabled = selectedCategory?.layersList?.any { it.isEnabled } ?: false

    if (layerTransparencySeekBar.isEnabled) {
      layerTransparencySeekBar.alpha = 1.0f
    } else {
      layerTransparencySeekBar.alpha = 0.5f
    }
  }

  private fun obtainPanelTitle(): String? {
    // Returns null if either name is missing, and the caller then leaves the toolbar title as it
    // was.
    val stateName = selectedState?.stateEnum?.abriviation ?: return null
    val categoryName = selectedCategory?.categoryName ?: return null

    return getString(R.string.state_category_name, stateName, categoryName)
  }

  private fun obtainPanelIcon(): Drawable? {
    return selectedState?.stateEnum?.iconResId?.let { iconResId ->
      ContextCompat.getDrawable(requireContext(), iconResId)
    }

  }
}
