/*
 * Adapter for a RecyclerView whose item count and collection positions are offset by one, because
 * the add entry sits on top. The view type chooses both the layout to inflate and the holder to
 * bind, and each holder gets the Listener passed in. removeCollection edits the shared list in
 * place and notifies only the row it removed.
 */
package com.valrinor.ui.main.panel.feature.adapter.collections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.panel.feature.adapter.collections.holder.AddFeatureCollectionViewHolder
import com.valrinor.ui.main.panel.feature.adapter.collections.holder.FeatureCollectionsViewHolder

/**
 * Row 0 adds the feature to more collections; every other row is one of its collections. The
 * adapter shows the list it was given, so the owner refills that list and notifies.
 */
class FeatureCollectionsRecyclerAdapter(
    private val listener: Listener,
    private val collections: MutableList<CollectionsEntity>
) : BaseRecyclerAdapter() {

    companion object {
        const val FEATURE_COLLECTION_TYPE_ADD = 0
        const val FEATURE_COLLECTION_TYPE_ITEM = 1
    }

    /**
     * An empty list still gives one row, the add entry.
     */
    override fun getItemCount(): Int = collections.size + 1

    /**
     * Only the position decides the type; for example, position 3 is a collection row that shows
     * collections[2].
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) FEATURE_COLLECTION_TYPE_ADD else FEATURE_COLLECTION_TYPE_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The add holder is always bound with a fixed 0 and the listener.
            FEATURE_COLLECTION_TYPE_ADD -> (holder as AddFeatureCollectionViewHolder).bind(0, listener)
            else -> (holder as FeatureCollectionsViewHolder).bind(collections[position - 1], listener)
        }
    }

    /**
     * Any type other than ADD gets the collection holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FEATURE_COLLECTION_TYPE_ADD -> AddFeatureCollectionViewHolder(
                inflater.inflate(R.layout.item_feature_collection_add, parent, false)
            )
            else -> FeatureCollectionsViewHolder(
                inflater.inflate(R.layout.item_feature_collection, parent, false)
            )
        }
    }

    /**
     * Matched by id, since the removed collection is usually another instance of the same row.
     */
    fun removeCollection(collection: CollectionsEntity) {
        // Only the first matching id is removed; with no match, nothing changes.
        val index = collections.indexOfFirst { it.id == collection.id }
        if (index != -1) {
            collections.removeAt(index)
            // The adapter position is the list index plus one; for example, removing
            // collections[0] notifies row 1.
            notifyItemRemoved(index + 1)
        }
    }

    interface Listener {
        fun onAddCollectionClicked()
        fun onRemoveCollectionClicked(collection: CollectionsEntity)
    }
}
