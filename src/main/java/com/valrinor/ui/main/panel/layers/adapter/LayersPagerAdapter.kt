/*
 * Supplies the two layers tabs, all layers and then active layers, creating a new fragment for
 * each page and taking tab titles from TAB_TITLES.
 */
package com.valrinor.ui.main.panel.layers.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valrinor.R
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveFragment
import com.valrinor.ui.main.panel.layers.sections.all.LayersAllFragment

class LayersPagerAdapter(private val context: Context, fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = when (position) {
        // Position 1 is the active page, while 0 and any other index fall back to all, which
        // matches the TAB_TITLES order.
        1 -> LayersActiveFragment()
        else -> LayersAllFragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(TAB_TITLES[position])
    }

    override fun getCount(): Int {
        return TAB_TITLES.size
    }

    companion object {
        private val TAB_TITLES = arrayOf(
                R.string.layers_all, R.string.layers_active
        )
    }
}
