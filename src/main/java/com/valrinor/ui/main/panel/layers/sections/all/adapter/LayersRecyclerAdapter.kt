/*
 * Feeds a RecyclerView with StatesModel rows, or a single placeholder row when the list is empty.
 * The list's emptiness decides the item count and the view type. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills regular rows and wires them to
 * onLayerOptionSelected.
 */
package com.valrinor.ui.main.panel.layers.sections.all.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valrinor.R
import com.valrinor.ui.main.panel.layers.sections.all.adapter.holder.LayersEmptyViewHolder
import com.valrinor.ui.main.panel.layers.sections.all.adapter.holder.LayersViewHolder
import com.valrinor.ui.main.panel.layers.storage.models.StatesModel

class LayersRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var layersList: List<StatesModel> = emptyList()
    set(value) {
      field = value
      // Assigning a new list redraws every row, because no per-item diff is computed.
      notifyDataSetChanged()
    }

  var onLayerOptionSelected: (StatesModel) -> Unit = {}

  override fun getItemViewType(position: Int): Int {
    return when {
      // The type depends only on whether the list is empty, not on position, so all rows share one
      // type.
      layersList.isEmpty() -> LAYERS_TYPE_EMPTY
      else -> LAYERS_TYPE_DEFAULT
    }
  }

  override fun getItemCount(): Int {
    return when {
        // An empty list still reports one row, so the placeholder gets shown.
        layersList.isEmpty() -> AMOUNT_OF_ITEMS_WHEN_EMPTY
        else -> layersList.size
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      when(holder.itemViewType) {
        LAYERS_TYPE_EMPTY -> {
          // Do nothing
        }

        // Indexing layersList by position holds because default rows exist only when the list is
        // non-empty.
        LAYERS_TYPE_DEFAULT -> (holder as LayersViewHolder).bind(layersList[position], onLayerOptionSelected)
      }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when(viewType) {
      LAYERS_TYPE_EMPTY ->  {
        return LayersEmptyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_layers_empty, parent, false))
      }

      LAYERS_TYPE_DEFAULT ->  {
        return LayersViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_layers, parent, false))
      }

      else -> LayersViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_layers, parent, false))
    }

  }

  companion object {
    const val AMOUNT_OF_ITEMS_WHEN_EMPTY = 1
    const val LAYERS_TYPE_EMPTY = 0
    const val LAYERS_TYPE_DEFAULT = 1
  }
}
