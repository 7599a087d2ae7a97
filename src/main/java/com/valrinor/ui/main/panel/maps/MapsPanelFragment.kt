/*
 * Builds the maps panel. Once the view exists, it gives the pager a two-page adapter, links the
 * tab strip to the pager and makes the close button close every drawer. The tabs read their titles
 * and count from the pager's adapter, so the adapter has to be set before the tabs are linked.
 */
package com.valrinor.ui.main.panel.maps

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.valrinor.R
import com.valrinor.ui.main.panel.content.views.BottomSheetViewPager
import com.valrinor.ui.main.panel.maps.adapter.MapsPanelPagerAdapter
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapsPanelFragment : Hilt_MapsPanelFragment(R.layout.fragment_panel_maps) {

    private lateinit var panelViewPager: BottomSheetViewPager
    private lateinit var panelTabs: TabLayout

    private lateinit var btnClose: ImageView


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        panelViewPager = view.findViewById(R.id.panel_view_pager)
        panelTabs = view.findViewById(R.id.panel_tabs)

        btnClose = find(view, R.id.btn_close)

        // Using childFragmentManager makes the page fragments children of this fragment, so they
        // follow its lifecycle.
        panelViewPager.adapter = MapsPanelPagerAdapter(requireContext(), childFragmentManager)
        panelTabs.setupWithViewPager(panelViewPager)

        btnClose.setOnClickListener { navigationRouter.closeAllDrawers() }
    }

}
