/*
 * Shows a close button above a tabbed pager of saved-panel pages and opens on the tab whose index
 * was passed in. newInstance stores that index in the fragment arguments, and onCreate copies it
 * into savedTabId before onViewCreated uses it as the pager's current item. The tab strip is bound
 * after the adapter is set, so it takes its titles from the adapter.
 */
package com.valrinor.ui.main.panel.content

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.valrinor.R
import com.valrinor.ui.main.panel.content.adapter.SavedPanelPagerAdapter
import com.valrinor.ui.main.panel.content.views.BottomSheetViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentPanelFragment : Hilt_ContentPanelFragment(R.layout.fragment_panel_saved) {

    /**
     * Stays 0, the first tab, when the fragment is created without arguments.
     */
    private var savedTabId = 0

    private lateinit var panelViewPager: BottomSheetViewPager
    private lateinit var panelTabs: TabLayout
    private lateinit var btnClose: ImageView

    private fun onCloseClick(view: View?) {
        navigationRouter.closeAllDrawers()
    }

    companion object {
        const val ARG_SAVED_TAB_ID = "saved_tab_id"

        @JvmStatic
        fun newInstance(savedTabId: Int): ContentPanelFragment {
            val f = ContentPanelFragment()
            val b = Bundle()
            b.putInt(ARG_SAVED_TAB_ID, savedTabId)
            f.arguments = b
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent, so a missing index also opens the
            // first tab.
            savedTabId = it.getInt(ARG_SAVED_TAB_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        panelViewPager = view.findViewById(R.id.panel_view_pager)
        panelTabs = view.findViewById(R.id.panel_tabs)
        btnClose = find(view, R.id.btn_close)

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        val adapter = SavedPanelPagerAdapter(requireContext(), childFragmentManager)
        panelViewPager.adapter = adapter
        // For example, savedTabId 1 matches COLLECTION_FRAGMENT in the adapter, so the pager opens
        // on the collections page.
        panelViewPager.currentItem = savedTabId
        panelTabs.setupWithViewPager(panelViewPager)

        btnClose.setOnClickListener { onCloseClick(it) }
    }
}
