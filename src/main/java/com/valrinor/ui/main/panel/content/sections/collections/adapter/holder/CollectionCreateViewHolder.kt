/*
 * Header row that attaches the adapter listener to its create button on every bind; the model
 * value is ignored. If the listener is null, a tap on the button does nothing.
 */
package com.valrinor.ui.main.panel.content.sections.collections.adapter.holder

import android.view.View

import com.valrinor.R
import com.valrinor.ui.base.holder.BaseRecyclerViewHolderWithListener
import com.valrinor.ui.main.panel.content.sections.collections.adapter.CollectionsRecyclerAdapter

class CollectionCreateViewHolder(
    view: View
) : BaseRecyclerViewHolderWithListener<Int, CollectionsRecyclerAdapter.Listener?>(view) {

    private val createButton = view.findViewById<View>(R.id.btn_create)


    companion object {

        private fun handleCreateClick(listener: CollectionsRecyclerAdapter.Listener?, view: View) {
            listener?.onCreateCollectionClicked()
        }
    }

    override fun bind(model: Int, listener: CollectionsRecyclerAdapter.Listener?) {
        // Each bind replaces the previous click listener, so a recycled holder forwards taps only
        // to the latest listener.
        createButton.setOnClickListener { view -> handleCreateClick(listener, view) }
    }
}
