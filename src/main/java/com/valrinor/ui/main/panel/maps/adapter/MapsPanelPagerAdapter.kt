/*
 * Supplies the two pages of the maps panel pager along with their tab titles from string
 * resources. The page count comes from the size of the title array, so a new page needs both a new
 * title and a new branch in getItem.
 */
package com.valrinor.ui.main.panel.maps.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valrinor.R
import com.valrinor.ui.main.panel.maps.all.MapsAllFragment
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedFragment

const val ALL_MAPS_FRAGMENT = 0
const val DOWNLOADED_MAPS_FRAGMENT= 1

class MapsPanelPagerAdapter(
    val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        private val tabTitles = arrayOf(
            R.string.all,
            R.string.downloaded
        )
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * Position 0 gives the all-maps list, and every other position, including 1, gives the
     * downloaded list.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            ALL_MAPS_FRAGMENT-> MapsAllFragment()
            else -> MapsDownloadedFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The position indexes tabTitles directly, so a position of 2 or more throws
        // ArrayIndexOutOfBoundsException.
        return context.resources.getString(tabTitles[position])
    }
}
