/*
 * Row holder for the add-to-collection button, which forwards each tap to the collections
 * adapter's listener as onAddCollectionClicked.
 */
package com.valrinor.ui.main.panel.feature.adapter.collections.holder

import android.view.View
import com.valrinor.R
import com.valrinor.ui.base.holder.BaseRecyclerViewHolderWithListener
import com.valrinor.ui.main.panel.feature.adapter.collections.FeatureCollectionsRecyclerAdapter

class AddFeatureCollectionViewHolder(val view: View)
    : BaseRecyclerViewHolderWithListener<Int,FeatureCollectionsRecyclerAdapter.Listener?>(view)
{
    private val addToCollectionButton: View = view.findViewById(R.id.btn_add_to_collection)

    /**
     * The Int model is never read. Binding only replaces the click handler, and a null listener
     * makes taps do nothing.
     */
    override fun bind(model: Int, listener: FeatureCollectionsRecyclerAdapter.Listener?)
    {
        addToCollectionButton.setOnClickListener({
            listener?.onAddCollectionClicked()
        })
    }
}
