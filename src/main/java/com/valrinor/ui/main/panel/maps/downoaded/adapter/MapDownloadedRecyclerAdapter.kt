/*
 * Feeds a RecyclerView list of downloaded offline maps, always led by a create-map tile at
 * position 0. getItemCount and getItemViewType together decide whether slot 1 is an empty
 * placeholder or the list holds one row per model, shifted by one. onCreateViewHolder inflates a
 * layout for each view type. onBindViewHolder hands the header the create callback and each item
 * row its model plus the click callback. Rows keep the lambda they were bound with, so callbacks
 * should be set before data.
 */
package com.valrinor.ui.main.panel.maps.downoaded.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder
import com.valrinor.ui.main.panel.maps.all.adapter.holder.MapCreateViewHolder
import com.valrinor.ui.main.panel.maps.downoaded.adapter.holder.MapDownloadedEmptyViewHolder
import com.valrinor.ui.main.panel.maps.downoaded.adapter.holder.MapDownloadedViewHolder
import javax.inject.Inject

class MapDownloadedRecyclerAdapter @Inject constructor() : BaseRecyclerAdapter() {

    /**
     * Only assigning a new list redraws the rows, through notifyDataSetChanged. Changing a list in
     * place never runs this setter.
     */
    var data: List<OfflineMapWIthOfflineLayerDataModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onMapDownloadedClicked: (OfflineMapWIthOfflineLayerDataModel) -> Unit = {}

    var onCreateMapClicked: () -> Unit = {}

    companion object {
        const val MAP_DOWNLOADED_TYPE_HEADER = 0 // header, the create map tile
        const val MAP_DOWNLOADED_TYPE_ITEM = 1 // any downloaded item
        const val MAP_DOWNLOADED_TYPE_EMPTY = 2 // you have no downloaded items

        const val AMOUNT_OF_ITEMS_WHEN_EMPTY = 2 // 1 header + 1 empty
    }

    override fun getItemCount(): Int {
        // we always display a header
        return when {
            data.isEmpty() -> AMOUNT_OF_ITEMS_WHEN_EMPTY
            else -> 1 + data.size
        }
    }

    /**
     * With three models, position 0 is the header and positions 1 to 3 are items. With none,
     * position 1 becomes the empty type instead.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> MAP_DOWNLOADED_TYPE_HEADER
            data.size == 0 && position == 1 -> MAP_DOWNLOADED_TYPE_EMPTY
            else -> MAP_DOWNLOADED_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holder types match what onCreateViewHolder built for each view type, so each cast holds.
        // Item rows read data at position minus one, so position 3 shows data[2].
        when (holder.itemViewType) {
            // empty item
            MAP_DOWNLOADED_TYPE_EMPTY -> {
                // The placeholder has nothing to bind; the cast only checks the holder's type.
                holder as MapDownloadedEmptyViewHolder
            }
            // header with the create map tile
            MAP_DOWNLOADED_TYPE_HEADER -> {
                (holder as MapCreateViewHolder).bind(onCreateMapClicked)
            }
            // downloaded item
            else -> {
                (holder as MapDownloadedViewHolder).bind(
                    when {
                        // if header exists we need to remap the pos
                        position != 0 -> data[position - 1]
                        else -> data[position]
                    }, onMapDownloadedClicked
                )
            }
        }
    }

    /**
     * Any view type other than empty or header falls through to the item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: BaseRecyclerViewHolder

        when (viewType) {
            // empty placeholder
            MAP_DOWNLOADED_TYPE_EMPTY -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_maps_downloaded_empty, parent, false)

                viewHolder = MapDownloadedEmptyViewHolder(itemView)
            }

            // header
            MAP_DOWNLOADED_TYPE_HEADER -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_maps_create, parent, false)

                viewHolder = MapCreateViewHolder(itemView)
            }

            else -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_maps, parent, false)

                viewHolder = MapDownloadedViewHolder(itemView)
            }
        }

        return viewHolder
    }
}
