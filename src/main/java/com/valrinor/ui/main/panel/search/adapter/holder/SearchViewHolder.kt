/*
 * Binds one geocoding suggestion row, formatting its label against the current query and reporting
 * a tap with that suggestion.
 */
package com.valrinor.ui.main.panel.search.adapter.holder

import android.view.View
import android.widget.TextView
import com.esri.arcgisruntime.tasks.geocode.SuggestResult
import com.valrinor.R
import com.valrinor.etc.addBoldSection
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class SearchViewHolder(val view: View) : BaseRecyclerViewHolder(view) {

    private val nameText: TextView = view.findViewById(R.id.search_name)

    fun bind(model: SuggestResult, searchText: String, onSearchResultClick: (SuggestResult) -> Unit) {
        nameText.text = model.label.addBoldSection(searchText)
        // The listener is replaced on every bind, so a recycled row reports its current
        // suggestion.
        itemView.setOnClickListener {
            onSearchResultClick(model)
        }
    }

}
