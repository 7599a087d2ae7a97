/*
 * Holds a list of offline map layers and shows each one as a row with its name and download
 * status. Rows use layer ids as stable ids. The list can be replaced as a whole, or one layer's
 * progress can be updated in place; either way every row is redrawn.
 */
package com.valrinor.ui.main.panel.maps.all.offline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.panel.maps.all.offline.adapter.holder.OfflineMapLayersViewHolder
import javax.inject.Inject

class OfflineMapLayersRecyclerAdapter @Inject constructor() : BaseRecyclerAdapter() {

    private var layers: List<OfflineLayerEntity> = listOf()

    /**
     * Stable ids come from getItemId, so each layer's id must be unique within the list.
     */
    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return layers.size
    }

    override fun getItemId(position: Int): Long {
        return layers[position].id.toLong()
    }

    /**
     * Assigning a new list replaces the reference and redraws every row. Items are not compared,
     * so no change animations run.
     */
    var offlineMapLayersList: List<OfflineLayerEntity>
        get() = layers
        set(value) {
            layers = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OfflineMapLayersViewHolder).bind(layers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OfflineMapLayersViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_offline_map_layers,
                parent,
                false
            )
        )
    }

    /**
     * Changes the progress of the first layer with a matching id directly on that entity. An
     * unknown id changes nothing, but the list is still fully refreshed.
     */
    fun setProgress(layerId: Int, progress: Int) {
        layers.firstOrNull { it.id == layerId }?.progress = progress
        notifyDataSetChanged()
    }
}
