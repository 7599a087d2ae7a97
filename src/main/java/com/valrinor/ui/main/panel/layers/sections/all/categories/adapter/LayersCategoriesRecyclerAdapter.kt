/*
 * Shows a list of category models in a RecyclerView, inflating an item_layer_categories row for
 * each one and binding it through LayerCategoriesViewHolder. Assigning layerCategoriesList redraws
 * every row. On each bind, the adapter passes the row its model and the current values of the two
 * callbacks, so the callbacks should be set before rows are bound.
 */
package com.valrinor.ui.main.panel.layers.sections.all.categories.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.ui.main.panel.layers.sections.all.categories.adapter.holder.LayerCategoriesViewHolder
import com.valrinor.ui.main.panel.layers.storage.models.StatesCategoryModel

class LayersCategoriesRecyclerAdapter : RecyclerView.Adapter<LayerCategoriesViewHolder>() {

    init {
        // getItemId returns the model id, so with stable ids each category id must be unique
        // within the list.
        setHasStableIds(true)
    }

    var layerCategoriesList: List<StatesCategoryModel> = emptyList()
        set(value) {
            field = value
            // There is no diffing, so every row rebinds even if only one item changed.
            notifyDataSetChanged()
        }

    var onCategoryClicked: (StatesCategoryModel) -> Unit = {}
    var onCategoryCheckBoxClicked: (Boolean, StatesCategoryModel) -> Unit = { _, _ -> }

    override fun getItemCount() = layerCategoriesList.size

    override fun getItemId(position: Int): Long {
        return layerCategoriesList[position].id.toLong()
    }

    override fun onBindViewHolder(holder: LayerCategoriesViewHolder, position: Int) {
        // Callbacks are read at bind time, so reassigning them later only reaches rows bound
        // afterwards.
        holder.bind(layerCategoriesList[position], onCategoryCheckBoxClicked, onCategoryClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerCategoriesViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
                R.layout.item_layer_categories,
                parent,
                false
            )
        return LayerCategoriesViewHolder(view)
    }
}
