/*
 * Shows the active layers as a list, with a single empty-state row whenever there are no layers.
 * setLayerCategoriesList swaps in a new list and triggers a full rebind. getItemCount and
 * getItemViewType both branch on emptiness, so the lone row gets the empty type, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder passes each model and
 * both callbacks to LayersActiveViewHolder, so callbacks assigned later reach only rows bound
 * after the assignment.
 */
package com.valrinor.ui.main.panel.layers.sections.active.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.panel.layers.sections.active.adapter.holder.LayersActiveEmptyViewHolder
import com.valrinor.ui.main.panel.layers.sections.active.adapter.holder.LayersActiveViewHolder
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel

class LayersActiveRecyclerAdapter : BaseRecyclerAdapter() {

    /**
     * Only setLayerCategoriesList replaces this list, and nothing in this class changes its
     * contents.
     */
    private var layers: List<StatesLayerModel> = listOf()
    var onLayerOptionSelected: (layerModel: StatesLayerModel) -> Unit = {}
    var onLayerCheckBoxClicked: (isEnabled: Boolean, layerModel: StatesLayerModel) -> Unit =
        { isEnabled, _ -> }


    /**
     * An empty list still reports one row so the empty layout can show: 0 layers gives 1 item, and
     * 3 layers give 3 items.
     */
    override fun getItemCount() =
        if (layers.isEmpty()) AMOUNT_OF_ITEMS_WHEN_EMPTY else layers.size

    /**
     * The type depends only on whether the list is empty, never on position, so every row in a
     * non-empty list gets the default type.
     */
    override fun getItemViewType(position: Int): Int {
        if (layers.isEmpty()) {
            return ACTIVE_LAYERS_TYPE_EMPTY
        }
        return ACTIVE_LAYERS_TYPE_DEFAULT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branching on the holder's own type keeps the cast matched to the holder that
        // onCreateViewHolder built for it.
        val viewType = holder.itemViewType

        when (viewType) {
            ACTIVE_LAYERS_TYPE_DEFAULT -> {
                (holder as LayersActiveViewHolder).bind(
                    layers[position],
                    onLayerCheckBoxClicked,
                    onLayerOptionSelected
                )
            }
            // The empty row shows fixed layout content, so it has no data to bind.
            ACTIVE_LAYERS_TYPE_EMPTY -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ACTIVE_LAYERS_TYPE_DEFAULT -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_layers_active, parent, false)

                LayersActiveViewHolder(itemView)
            }
            ACTIVE_LAYERS_TYPE_EMPTY -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_layers_active_empty, parent, false)
                LayersActiveEmptyViewHolder(itemView)
            }
            else -> {
                // Any unexpected view type falls back to the normal layer row layout.
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_layers_active, parent, false)
                LayersActiveViewHolder(itemView)
            }
        }
    }

    companion object {
        const val ACTIVE_LAYERS_TYPE_EMPTY = 0
        const val ACTIVE_LAYERS_TYPE_DEFAULT = 1
        const val AMOUNT_OF_ITEMS_WHEN_EMPTY = 1
    }

    /**
     * No diffing is done, so every visible row rebinds after this call.
     */
    fun setLayerCategoriesList(layersActiveList: List<StatesLayerModel>) {
        this.layers = layersActiveList
        notifyDataSetChanged()
    }

}
