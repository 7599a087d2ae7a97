/*
 * Shows FeaturesEntity rows from a paged list, inflating item_features_content for each row and
 * handing the item with both callbacks to the holder's bind. Rows are diffed with the shared item
 * callback. A data observer registered at construction scrolls the RecyclerView it is attached to.
 * Attachment must happen before any data change is dispatched, because the observer reads the
 * lateinit recyclerView field.
 */
package com.valrinor.ui.main.panel.content.sections.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.ui.main.panel.content.sections.content.adapter.holder.ContentViewHolder

class ContentRecyclerAdapter : PagedListAdapter<FeaturesEntity, ContentViewHolder>(
        featuresEntityDiffUtilCallback) {

    /**
     * Defaults to a no-op. The value is read during binding, so reassigning it only affects rows
     * bound afterwards.
     */
    var onFeatureClicked: ((feature: FeaturesEntity) -> Unit) = {}

    var onFeatureChecked: ((feature: FeaturesEntity) -> Unit) = {}

    /**
     * Set in onAttachedToRecyclerView and used only by the observer's scroll.
     */
    private lateinit var recyclerView: RecyclerView

    init {
        // Scroll back to the top when the list changes, except for removals and payload updates
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() {
                smoothScrollToPosition()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {}

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                smoothScrollToPosition()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                smoothScrollToPosition()
            }

            // The empty body stops payload updates from falling through to the two-argument
            // overload, which would scroll.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {}

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                smoothScrollToPosition()
            }

            private fun smoothScrollToPosition() {
                // Animates back to position 0, the first row.
                recyclerView.smoothScrollToPosition(0)
            }

        })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // getItem gives null for a placeholder that is not yet loaded, and the holder is then left
        // unbound.
        getItem(position)?.let {
            holder.bind(it, onFeatureClicked, onFeatureChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        return ContentViewHolder(inflater.inflate(R.layout.item_features_content, parent, false))
    }
}
