/*
 * Lays out the offline maps list. Position 0 is always a header row wired to the create callback.
 * Below it is either one empty-state row or one row per map. Assigning `data` redraws the whole
 * list. Click callbacks are read at bind time, so replacing them only affects rows bound
 * afterwards.
 */
package com.valrinor.ui.main.panel.maps.all.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.panel.maps.all.adapter.holder.MapCreateViewHolder
import com.valrinor.ui.main.panel.maps.all.adapter.holder.MapEmptyViewHolder
import com.valrinor.ui.main.panel.maps.all.adapter.holder.MapViewHolder
import javax.inject.Inject

class MapRecyclerAdapter @Inject constructor() : BaseRecyclerAdapter() {

    companion object {
        const val MAP_TYPE_HEADER = 0
        const val MAP_TYPE_ITEM = 1
        const val MAP_TYPE_EMPTY = 2
        /**
         * Header plus the single empty-state row.
         */
        const val AMOUNT_OF_ITEMS_WHEN_EMPTY = 2
    }

    var data: List<OfflineMapWIthOfflineLayerDataModel> = listOf()
        set(value) {
            field = value
            // A full refresh rebinds every row, including the header, on each assignment.
            notifyDataSetChanged()
        }

    var onMapClicked : (OfflineMapWIthOfflineLayerDataModel) -> Unit = {}

    var onDownloadMapClicked: (OfflineMapWIthOfflineLayerDataModel) -> Unit = {}

    var onCreateMapClicked : () -> Unit = {}

    /**
     * For example, three maps give a count of 4 (header plus three rows), and an empty list gives
     * 2.
     */
    override fun getItemCount(): Int {
        return if(data.isEmpty()){
            AMOUNT_OF_ITEMS_WHEN_EMPTY
        }else{
            data.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            MAP_TYPE_HEADER
        } else {
            // The empty-state type only appears at position 1 when there is no data, so it never
            // mixes with map rows.
            if(data.isEmpty() && position == 1){
                MAP_TYPE_EMPTY
            }else{
                MAP_TYPE_ITEM
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder.itemViewType){
            MAP_TYPE_HEADER ->{
                (holder as MapCreateViewHolder).bind(onCreateMapClicked)
            }
            // The empty-state row needs no binding and only shows its inflated layout.
            MAP_TYPE_EMPTY ->{
                (holder as MapEmptyViewHolder)
            }
            else ->{
                // Position 0 is always the header, so in practice this is `position - 1`. With
                // three maps, positions 1 to 3 map to `data[0]` to `data[2]`.
                val correctPosition = if(position == 0 ) 0 else position - 1
                (holder as MapViewHolder).bind(data[correctPosition], onMapClicked,onDownloadMapClicked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MAP_TYPE_HEADER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_maps_create, parent, false)
                MapCreateViewHolder(view)
            }
            MAP_TYPE_ITEM ->{
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_maps, parent, false)
                MapViewHolder(itemView)
            }
            MAP_TYPE_EMPTY ->{
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_maps_empty, parent, false)
                MapEmptyViewHolder(itemView)
            }
            else ->{
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_maps, parent, false)
                MapViewHolder(itemView)
            }
        }
    }
}
