/*
 * Shows one collection's name beside a checkbox and passes the user's ticks back through a
 * callback given at bind time.
 */
package com.valrinor.ui.main.panel.feature.add.adapter.holder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.valrinor.R
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class AddFeatureToCollectionsViewHolder(val view: View) : BaseRecyclerViewHolder(view) {

    /**
     * Both views are looked up once per holder and reused each time the row is recycled for
     * another collection.
     */
    private val collectionNameText: TextView = view.findViewById(R.id.collection_check_text)
    private val collectionCheckBox: CheckBox = view.findViewById(R.id.collection_check)

    fun bind(model: CollectionsEntity, checked: Boolean, onCollectionChecked: (CollectionsEntity, Boolean) -> Unit) {
        collectionNameText.setText(model.name)
        // The old listener goes first, so restoring the tick of a recycled row reports nothing.
        collectionCheckBox.setOnCheckedChangeListener(null)
        collectionCheckBox.isChecked = checked
        // The callback captures this bind's model, so a recycled row reports the collection it now
        // shows.
        collectionCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCollectionChecked(model, isChecked)
        }
    }
}
