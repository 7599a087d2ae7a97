package com.valrinor.ui.main.panel.content.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager inside a BottomSheetBehavior panel. The behavior picks its scrolling child when it
 * lays the sheet out, and the pages turn nested scrolling on only while resumed, so a page change
 * asks for a new layout to let the sheet pick the list of the page being shown.
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                post { requestLayout() }
            }
        })
    }
}
