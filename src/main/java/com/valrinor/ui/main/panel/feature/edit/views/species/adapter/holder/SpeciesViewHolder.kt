/*
 * Holds one species row's image and label and fills them from a SpeciesEnum with a dark grey
 * background and the plain image. The adapter then replaces the background and drawable to show
 * whether the row is selected.
 */
package com.valrinor.ui.main.panel.feature.edit.views.species.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valrinor.R
import com.valrinor.ui.base.holder.BaseRecyclerViewHolderWithListener
import com.valrinor.ui.main.panel.feature.edit.views.species.adapter.SpeciesRecyclerAdapter
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum

class SpeciesViewHolder(view: View) : BaseRecyclerViewHolderWithListener<SpeciesEnum, SpeciesRecyclerAdapter.Listener>(view) {
    /**
     * This is public so the adapter can tint it and set its background.
     */
    val imageSpecies: ImageView = view.findViewById(R.id.image_species)
    private val textSpecies: TextView = view.findViewById(R.id.text_species)

    override fun bind(model: SpeciesEnum, listener: SpeciesRecyclerAdapter.Listener) {
        imageSpecies.setBackgroundColor(itemView.context.getColor(R.color.darkGrey))
        imageSpecies.setImageResource(model.localImageId)
        textSpecies.setText(model.localName)
    }
}
