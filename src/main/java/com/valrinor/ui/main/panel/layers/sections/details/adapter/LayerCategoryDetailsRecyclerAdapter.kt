/*
 * Shows a category's StatesLayerModel rows in a RecyclerView, with a subcategory header where each
 * run of rows starts. setLayerList swaps in a whole new list and redraws every row. Each row gets
 * the current onLayerSelected callback when it is bound.
 */
package com.valrinor.ui.main.panel.layers.sections.details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.ui.main.panel.layers.sections.details.adapter.holder.LayerCategoryDetailsViewHolder
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel

class LayerCategoryDetailsRecyclerAdapter :
    RecyclerView.Adapter<LayerCategoryDetailsViewHolder>() {


    /**
     * Defaults to a no-op; rows bound before this is assigned keep the old callback until they are
     * bound again.
     */
    var onLayerSelected: (Boolean, StatesLayerModel) -> Unit = { _, _ -> }
    private var layers: List<StatesLayerModel> = emptyList()


    init {
        // Stable ids come from each model's id, so ids must be unique within the list.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return layers.size
    }

    override fun getItemId(position: Int): Long {
        return this.layers[position].id.toLong()
    }


    /**
     * Headers depend on list order, so layers of one subcategory should be adjacent.
     */
    fun setLayerList(layersList: List<StatesLayerModel>) {
        this.layers = layersList
        notifyDataSetChanged()
    }


    /**
     * For example, subcategories A, A, B, A put headers at positions 0, 2 and 3, so A's header
     * appears twice.
     */
    override fun onBindViewHolder(holder: LayerCategoryDetailsViewHolder, position: Int) {


        // Show the subcategory header only on the first layer of each subcategory
        if (position > 0 && layers[position - 1].subcategory == layers[position].subcategory) {
            // Both branches set visibility because a recycled holder keeps the previous row's
            // state.
            holder.layerHeaderContainer.visibility = View.GONE
        } else {
            holder.layerHeaderContainer.visibility = View.VISIBLE
        }
        holder.bind(layers[position], onLayerSelected)


    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LayerCategoryDetailsViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_layer_category_details, parent, false)

        return LayerCategoryDetailsViewHolder(view)
    }

}
