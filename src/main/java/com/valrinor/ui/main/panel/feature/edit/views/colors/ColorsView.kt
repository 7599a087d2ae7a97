/*
 * Shows a horizontal, scrollable row of eleven fixed palette colors and tracks the selected one as
 * a hex string. Construction inflates the layout and hands the palette to the adapter. Setting
 * selectedColor updates the adapter and scrolls to the matching color. Taps come back from the
 * adapter through onCircleClicked, which records the color and forwards it to listener, so
 * listener must be assigned before the user taps.
 */
package com.valrinor.ui.main.panel.feature.edit.views.colors

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrinor.R
import com.valrinor.etc.helpers.removeUselessHex
import com.valrinor.ui.main.home.extentions.convertResColorToString
import com.valrinor.ui.main.panel.feature.edit.views.colors.adapter.ColorsRecyclerAdapter

class ColorsView : LinearLayout, ColorsRecyclerAdapter.Listener {
    private lateinit var colorsRecyclerview: RecyclerView
    private lateinit var colorsRecyclerAdapter: ColorsRecyclerAdapter

    /**
     * lateinit: a tap before it is assigned throws UninitializedPropertyAccessException in
     * onCircleClicked.
     */
    lateinit var listener: ColorsView.Listener

    // Defaults to the first color of the palette
    private var selectedColorHex: String = getColors()[0].convertResColorToString(context)

    var selectedColor: String
        get() = selectedColorHex
        set(value) {
            selectedColorHex = value
            colorsRecyclerAdapter.setSelectColor(value)
            scrollToSelectedColor()
        }

    constructor(context: Context) : super(context) {
        initViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * Builds a new list on each call; its order fixes the adapter positions, the default selection
     * and the scroll index.
     */
    private fun getColors(): MutableList<Int> {
        val colors = mutableListOf<Int>()

        colors.add(R.color.waypoint_orange)
        colors.add(R.color.waypoint_sky)
        colors.add(R.color.waypoint_blue)
        colors.add(R.color.waypoint_purpule)
        colors.add(R.color.waypoint_magenta)
        colors.add(R.color.waypoint_green)
        colors.add(R.color.waypoint_yellow)
        colors.add(R.color.waypoint_red)
        colors.add(R.color.waypoint_brown)
        colors.add(R.color.waypoint_black)
        colors.add(R.color.waypoint_white)

        return colors
    }

    fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_colors, this, true)
        colorsRecyclerview = findViewById(R.id.colors_recyclerview)
        colorsRecyclerAdapter = ColorsRecyclerAdapter(context, this, getColors())
        colorsRecyclerview.adapter = colorsRecyclerAdapter
        colorsRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Both sides are normalized with removeUselessHex before comparing. If the selection matches
     * waypoint_blue, colorPos becomes 2; with no match it stays 0 and the list scrolls to the
     * start.
     */
    fun scrollToSelectedColor(){
        var colorPos = 0
        selectedColor.removeUselessHex().let { formattedSelected ->
            getColors().forEachIndexed { index, color ->
                if (color.convertResColorToString(context).removeUselessHex() == formattedSelected) {
                    colorPos = index
                }
            }
        }
        colorsRecyclerview.smoothScrollToPosition(colorPos)
    }

    override fun onCircleClicked(color: String) {
        selectedColorHex = color
        listener.onColorClicked(color)
    }

    interface Listener{
        fun onColorClicked(color: String)
    }
}
