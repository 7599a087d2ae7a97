/*
 * Binds one recent search row, showing its text, and reports a tap with the same entity. The
 * recents header view is shown on the first row only.
 */
package com.valrinor.ui.main.panel.search.adapter.holder

import android.view.View
import android.widget.TextView
import com.valrinor.R
import com.valrinor.database.entity.SearchRecentEntity
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class SearchRecentViewHolder(val view: View) : BaseRecyclerViewHolder(view) {

    private val recentsText: View = view.findViewById(R.id.recents_text)
    private val nameText: TextView = view.findViewById(R.id.search_recent_name)

    fun bind(model: SearchRecentEntity, onRecentSearchClick: (SearchRecentEntity) -> Unit) {
        // The header must also be hidden explicitly on other rows, because recycled views may
        // still carry VISIBLE from position 0.
        if (adapterPosition == 0) {
            recentsText.visibility = View.VISIBLE
        } else {
            recentsText.visibility = View.GONE
        }
        nameText.text = model.text
        itemView.setOnClickListener {
            onRecentSearchClick(model)
        }
    }

}
