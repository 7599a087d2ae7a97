/*
 * Row holder for one collection. It shows the collection's name and passes taps on the remove
 * button to the collections adapter's listener, together with that collection.
 */
package com.valrinor.ui.main.panel.feature.adapter.collections.holder

import android.view.View
import android.widget.TextView
import com.valrinor.R
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.ui.base.holder.BaseRecyclerViewHolderWithListener
import com.valrinor.ui.main.panel.feature.adapter.collections.FeatureCollectionsRecyclerAdapter

class FeatureCollectionsViewHolder(val view: View) :
    BaseRecyclerViewHolderWithListener<CollectionsEntity?,FeatureCollectionsRecyclerAdapter.Listener?>(view)
{

    private val titleView: TextView = view.findViewById(R.id.collection_title)
    private val removeButton: View = view.findViewById(R.id.btn_remove)

    override fun bind(model: CollectionsEntity?, listener: FeatureCollectionsRecyclerAdapter.Listener?)
    {
        // A null model clears the title, so a reused row shows no stale name.
        titleView.text = model?.name
        //remove button view clicked
        removeButton.setOnClickListener {
            // The values captured at bind are checked when the button is tapped, so a row bound
            // with a null model or listener ignores remove taps.
            if(model != null && listener != null)
            {
                listener.onRemoveCollectionClicked(model)
            }
        }
    }
}
