/*
 * Supplies the two pages of the saved panel to a pager: a content page at position 0 and a
 * collections page at position 1. Each page is titled from the string resource at the same index
 * in TAB_TITLES. Because getCount reads the length of TAB_TITLES, that array and the positions in
 * getItem must change together.
 */
package com.valrinor.ui.main.panel.content.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.valrinor.R
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelFragment
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment

const val CONTENT_FRAGMENT = 0
const val COLLECTION_FRAGMENT = 1

class SavedPanelPagerAdapter(
    private val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return TAB_TITLES.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            COLLECTION_FRAGMENT -> {
                CollectionsPanelFragment()
            }
            else -> {
                ContentPanelFragment()
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.resources.getString(TAB_TITLES[position])
    }

    companion object {
        private val TAB_TITLES = arrayOf(R.string.content, R.string.collections)
    }
}
