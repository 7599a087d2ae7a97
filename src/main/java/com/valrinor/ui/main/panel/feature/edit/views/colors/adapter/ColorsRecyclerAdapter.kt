/*
 * Shows a row of color swatches built from color resource ids, with an icon marking the selected
 * one, and reports taps to the listener as color strings. onBindViewHolder has the holder paint
 * each swatch, then bindSelection sets the icon and the click handler. A tap moves
 * selectedPosition and redraws the old and new rows. setSelectColor picks the selection from a
 * color string instead, comparing both sides after removeUselessHex.
 */
package com.valrinor.ui.main.panel.feature.edit.views.colors.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.etc.helpers.isBrightColor
import com.valrinor.etc.helpers.removeUselessHex
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.home.extentions.convertResColorToString
import com.valrinor.ui.main.panel.feature.edit.views.colors.adapter.holder.ColorsViewHolder

class ColorsRecyclerAdapter(private val context: Context, private val listener: Listener, private val colorsList: List<Int>) :
    BaseRecyclerAdapter() {

    interface Listener {
        fun onCircleClicked(color: String)
    }

    /**
     * Index into colorsList of the swatch that shows the icon; it starts at the first item.
     */
    var selectedPosition = 0

    /**
     * The old row is redrawn before the index moves and the new row after it, so the icon leaves
     * one row and appears on the other.
     */
    private val onColorClick: (position: Int, View) -> Unit = { position, view ->
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        val color = colorsList[position].convertResColorToString(context)
        listener.onCircleClicked(color)
        notifyItemChanged(selectedPosition)
    }

    fun bindSelection(viewHolder: ColorsViewHolder, position: Int) {
        val visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        viewHolder.selectedColorIcon.visibility = visibility
        // The icon is tinted black on bright swatches and white on dark ones, so it stays visible
        // on either.
        var selectedColorIconColor: Int
        val colorHex = colorsList[position].convertResColorToString(context).removeUselessHex()
        if (colorHex.isBrightColor()) {
            selectedColorIconColor = ContextCompat.getColor(context, R.color.alwaysBlack)
        } else {
            selectedColorIconColor = ContextCompat.getColor(context, R.color.alwaysWhite)
        }
        viewHolder.selectedColorIcon.setColorFilter(selectedColorIconColor)
        // The position is captured when the row is bound, and each rebind replaces the handler.
        viewHolder.itemView.setOnClickListener { view -> onColorClick(position, view) }
    }

    override fun getItemCount(): Int {
        return colorsList.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ColorsViewHolder
        viewHolder.bind(colorsList[position], null)
        bindSelection(viewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ColorsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_colors, parent, false))

    fun setSelectColor(color: String) {
        // If several entries match, the last one wins; if none match, the previous selection
        // stays.
        colorsList.forEachIndexed { index, colorRes ->
            if (colorRes.convertResColorToString(
                    context
                ).removeUselessHex() == color.removeUselessHex()
            ) {
                selectedPosition = index
            }

        }
        // The whole list is redrawn because the previously selected row is not recorded here.
        notifyDataSetChanged()
    }

}
