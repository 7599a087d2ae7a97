/*
 * Fills one profile preference row from its model: the title and suggested action go to two text
 * views, the divider is shown or removed, and a click on the row passes the model's enum id to the
 * callback.
 */
package com.valrinor.ui.main.panel.profile.adapter.holder

import android.view.View
import android.widget.TextView
import com.valrinor.R
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder
import com.valrinor.ui.main.panel.profile.adapter.enums.PreferencesEnum
import com.valrinor.ui.main.panel.profile.adapter.models.ProfilePreferencesModel

class ProfileViewHolder(val view: View) : BaseRecyclerViewHolder(view) {

    val titleView = view.findViewById<TextView>(R.id.preference_title)
    val actionView = view.findViewById<TextView>(R.id.preference_action)
    val decorationView = view.findViewById<View>(R.id.item_decoration)

    fun bind(
        model: ProfilePreferencesModel,
        onItemClick: ((PreferencesEnum) -> Unit),
        doHideItemDecoration: Boolean
    ) {
        titleView.text = model.title
        actionView.text = model.suggestedAction
        if (doHideItemDecoration) decorationView.visibility = View.GONE else decorationView.visibility = View.VISIBLE
        // Each bind replaces the listener, so a recycled holder reports the id of the model bound
        // last.
        itemView.setOnClickListener {
            onItemClick.invoke(model.id)
        }
    }
}
