/*
 * Feeds a RecyclerView a create-collection header row, followed by either one row per collection
 * or a single empty-state row when the list is empty. Assigning collectionsList redraws the list.
 * getItemCount and getItemViewType map each adapter position to a row kind, and onCreateViewHolder
 * inflates the matching layout for that kind. onBindViewHolder shifts positions down by one to
 * index the list. The Listener passed in is handed to the header and collection holders on each
 * bind, so their clicks reach the adapter's owner.
 */
package com.valrinor.ui.main.panel.content.sections.collections.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valrinor.R
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder
import com.valrinor.ui.main.panel.content.sections.collections.adapter.holder.CollectionCreateViewHolder
import com.valrinor.ui.main.panel.content.sections.collections.adapter.holder.CollectionsEmptyViewHolder
import com.valrinor.ui.main.panel.content.sections.collections.adapter.holder.CollectionsViewHolder

import java.util.ArrayList

class CollectionsRecyclerAdapter(
    private val listener: Listener
) : BaseRecyclerAdapter() {

    companion object {
        const val COLLECTION_TYPE_HEADER = 0
        const val COLLECTION_TYPE_ITEM = 1
        const val COLLECTION_TYPE_EMPTY = 2

        const val AMOUNT_OF_ITEMS_WHEN_EMPTY = 2
    }

    var collectionsList: List<CollectionsEntity> = ArrayList()
        set(value) {
            field = value
            // No diff is computed, so replacing the list rebinds every visible row.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (collectionsList.isEmpty()) {
            // An empty list still shows two rows: the header and the empty-state row.
            AMOUNT_OF_ITEMS_WHEN_EMPTY
        } else {
            // The header adds one row; for example, 3 collections give 4 rows, with the header at
            // 0 and the collections at 1 to 3.
            collectionsList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> COLLECTION_TYPE_HEADER
            (collectionsList.size == 0) && (position == 1) -> COLLECTION_TYPE_EMPTY
            else -> COLLECTION_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            COLLECTION_TYPE_HEADER -> (holder as CollectionCreateViewHolder).bind(model = 0, listener = listener)
            // The empty-state row has nothing to bind.
            COLLECTION_TYPE_EMPTY -> (holder as CollectionsEmptyViewHolder)
            else -> {
                // Position 0 is always the header, so this branch reads index position minus one;
                // for example, position 3 binds collectionsList[2].
                val convertedPosition = if (position == 0) position else position - 1
                (holder as CollectionsViewHolder).bind(model = collectionsList[convertedPosition], listener = listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            COLLECTION_TYPE_HEADER -> CollectionCreateViewHolder(
                view = layoutInflater.inflate(R.layout.item_collections_create, parent, false)
            )
            COLLECTION_TYPE_EMPTY -> CollectionsEmptyViewHolder(
                view = layoutInflater.inflate(R.layout.item_collections_empty, parent, false)
            )
            else -> CollectionsViewHolder(
                view = layoutInflater.inflate(R.layout.item_collections, parent, false)
            )
        }
    }


    /**
     * Implemented by the adapter's owner to receive taps from the header and collection rows.
     */
    interface Listener {

        fun onCreateCollectionClicked()
        fun onCollectionClicked(collection: CollectionsEntity)
        fun onCollectionVisibilityClicked(collection: CollectionsEntity)
    }
}
