/*
 * Shows one collection's name, item count and checked state, and sends taps back to the adapter
 * listener. Each bind resets the texts, the checkbox state and both click handlers from the given
 * entity, so a recycled holder keeps no earlier row's model in its lambdas. A checkbox tap flips
 * isChecked on the entity itself before reporting it. A tap anywhere else on the row reports the
 * entity unchanged.
 */
package com.valrinor.ui.main.panel.content.sections.collections.adapter.holder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.valrinor.R
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.ui.base.holder.BaseRecyclerViewHolderWithListener
import com.valrinor.ui.main.panel.content.sections.collections.adapter.CollectionsRecyclerAdapter

class CollectionsViewHolder(
    view: View
) : BaseRecyclerViewHolderWithListener<CollectionsEntity, CollectionsRecyclerAdapter.Listener>(view) {

    private val titleView: TextView = view.findViewById(R.id.collection_title)
    private val amountView: TextView = view.findViewById(R.id.collection_amount)
    private val checkBox: CheckBox = view.findViewById(R.id.check_box_collection)


    companion object {

        private fun handleCheckBoxClick(
            model: CollectionsEntity,
            listener: CollectionsRecyclerAdapter.Listener,
            view: View
        ) {
            // inversing check box state
            model.isChecked = !model.isChecked
            // The listener receives the entity with its new isChecked value already set.
            listener.onCollectionVisibilityClicked(collection = model)
        }

        private fun handleItemClick(
            listener: CollectionsRecyclerAdapter.Listener,
            model: CollectionsEntity,
            view: View
        ) {
            listener.onCollectionClicked(collection = model)
        }
    }

    override fun bind(model: CollectionsEntity, listener: CollectionsRecyclerAdapter.Listener) {
        titleView.text = model.name
        // itemsAmount is passed as the format argument of the collections_item_amount string
        // resource.
        amountView.text = itemView.context.getString(R.string.collections_item_amount, model.itemsAmount)
        checkBox.isChecked = model.isChecked
        // This is a click listener, not a checked-change listener, so setting isChecked on the
        // previous line does not report a change.
        checkBox.setOnClickListener { view -> handleCheckBoxClick(model, listener, view) }
        itemView.setOnClickListener { view -> handleItemClick(listener, model, view) }
    }
}
