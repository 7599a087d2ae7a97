/*
 * Holds one swatch row: the generic bind casts its model to a color resource id, and the typed
 * bind resolves that id against the view's context to paint colorItem's background.
 * selectedColorIcon is public because the adapter sets its visibility and tint.
 */
package com.valrinor.ui.main.panel.feature.edit.views.colors.adapter.holder

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.valrinor.R
import com.valrinor.ui.base.holder.BaseRecyclerViewHolderWithListener
import com.valrinor.ui.main.panel.feature.edit.views.colors.adapter.ColorsRecyclerAdapter

class ColorsViewHolder(val view: View) : BaseRecyclerViewHolderWithListener<Any?, Any?>(view) {
    private val colorItem: ImageView = view.findViewById(R.id.color_item)
    val selectedColorIcon: ImageView = view.findViewById(R.id.selected_color_icon)

    override fun bind(model: Any?, listeners: Any?) {
        bind(model as Int, listeners as ColorsRecyclerAdapter.Listener?)
    }

    fun bind(model: Int, listener: ColorsRecyclerAdapter.Listener?) {
        val color = ContextCompat.getColor(colorItem.context, model)
        colorItem.setBackgroundColor(color)
    }
}
