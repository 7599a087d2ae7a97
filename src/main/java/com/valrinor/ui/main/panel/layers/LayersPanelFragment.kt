/*
 * Shows the layers panel: a tab strip bound to a two-page pager, a title that follows the
 * offline-mode setting, and a close button that shuts every drawer. Views are looked up in
 * onViewCreated, so the lateinit fields must not be read before it runs.
 */
package com.valrinor.ui.main.panel.layers

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valrinor.R
import com.valrinor.ui.main.panel.content.views.BottomSheetViewPager
import com.valrinor.ui.main.panel.layers.adapter.LayersPagerAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LayersPanelFragment : Hilt_LayersPanelFragment(R.layout.fragment_panel_layers) {
    private lateinit var layersPanelViewPager: BottomSheetViewPager
    private lateinit var layersPanelTabs: TabLayout
    private lateinit var layerTitleTextView: TextView
    private lateinit var btnClose: ImageView


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layersPanelViewPager = view.findViewById(R.id.layers_panel_view_pager)
        layersPanelTabs = view.findViewById(R.id.layers_panel_tabs)
        layerTitleTextView = view.findViewById(R.id.layerTitleTextView)
        btnClose = find(view, R.id.btn_close)

        // childFragmentManager ties the page fragments to this fragment's lifecycle.
        val sectionsPagerAdapter = LayersPagerAdapter(requireContext(), childFragmentManager)
        layersPanelViewPager.adapter = sectionsPagerAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and page
        // selection in sync.
        layersPanelTabs.setupWithViewPager(layersPanelViewPager)


        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and the
        // title is redrawn on each offline-mode change.
        userPreferencesRepository.offlineModeLiveData.observe(viewLifecycleOwner) { isOfflineModeActive ->
            updateTitle(isOfflineModeActive)
        }

        btnClose.setOnClickListener {
            navigationRouter.closeAllDrawers()
        }
    }

    private fun updateTitle(isOfflineModeActive: Boolean) {
        if (isOfflineModeActive)
            layerTitleTextView.setText(R.string.title_offline_layers)
        else
            layerTitleTextView.setText(R.string.title_layers)
    }
}
