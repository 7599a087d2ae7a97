/*
 * Lists collections as rows with a checkbox, or shows one placeholder row when the list is empty.
 * Item count and view type depend only on whether the list is empty, so onCreateViewHolder
 * inflates either the placeholder layout or the checkbox row. onBindViewHolder fills only checkbox
 * rows. Callers set isCollectionChecked to give each row its starting tick and onCollectionChecked
 * to hear later toggles.
 */
package com.valrinor.ui.main.panel.feature.add.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.panel.feature.add.adapter.holder.AddFeatureToCollectionEmptyViewHolder
import com.valrinor.ui.main.panel.feature.add.adapter.holder.AddFeatureToCollectionsViewHolder

class AddFeatureToCollectionsRecyclerAdapter(private val collectionsList: List<CollectionsEntity>
) : BaseRecyclerAdapter() {

    companion object {
        const val FEATURE_TO_COLLECTION_TYPE_EMPTY = 0
        const val FEATURE_TO_COLLECTION_TYPE_DEFAULT = 1
        /**
         * The placeholder takes exactly one row.
         */
        const val AMOUNT_OF_ITEMS_WHEN_EMPTY = 1
    }

    // No-op until a listener is assigned.
    var onCollectionChecked: (CollectionsEntity, Boolean) -> Unit = { _, _ -> }
    /**
     * Asked again on every bind, so a row's tick follows the caller's current state rather than
     * anything the adapter stores; the default leaves every box unticked.
     */
    var isCollectionChecked: (CollectionsEntity) -> Boolean = { false }

    /**
     * For example, an empty list gives 1 (the placeholder) and three collections give 3.
     */
    override fun getItemCount(): Int = if (collectionsList.isEmpty()) AMOUNT_OF_ITEMS_WHEN_EMPTY else collectionsList.size

    override fun getItemViewType(position: Int): Int =
            if (collectionsList.isEmpty()) {
                FEATURE_TO_COLLECTION_TYPE_EMPTY
            } else {
                FEATURE_TO_COLLECTION_TYPE_DEFAULT
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows need no data, so the empty type does nothing here; indexing
        // collectionsList for it would fail on an empty list.
        when (holder.itemViewType) {
            FEATURE_TO_COLLECTION_TYPE_DEFAULT -> {
                (holder as AddFeatureToCollectionsViewHolder).bind(collectionsList[position], isCollectionChecked(collectionsList[position]), onCollectionChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FEATURE_TO_COLLECTION_TYPE_EMPTY -> {
                val view = inflater.inflate(R.layout.item_add_feature_to_collections_empty, parent, false)
                AddFeatureToCollectionEmptyViewHolder(view)
            }
            FEATURE_TO_COLLECTION_TYPE_DEFAULT -> {
                val rowView = inflater.inflate(R.layout.item_add_feature_to_collections, parent, false)
                AddFeatureToCollectionsViewHolder(rowView)
            }
            else -> {
                val rowView = inflater.inflate(R.layout.item_add_feature_to_collections, parent, false)
                AddFeatureToCollectionsViewHolder(rowView)
            }
        }
    }
}
