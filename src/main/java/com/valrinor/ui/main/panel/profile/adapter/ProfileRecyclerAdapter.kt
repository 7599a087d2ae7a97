/*
 * Feeds a list of profile preference models into RecyclerView rows inflated from one layout. Each
 * row forwards clicks through a shared callback and is told whether it is the last row.
 */
package com.valrinor.ui.main.panel.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valrinor.R
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.panel.profile.adapter.enums.PreferencesEnum
import com.valrinor.ui.main.panel.profile.adapter.holder.ProfileViewHolder
import com.valrinor.ui.main.panel.profile.adapter.models.ProfilePreferencesModel

class ProfileRecyclerAdapter : BaseRecyclerAdapter() {
    /**
     * Item count and binding read this list directly, so a caller that replaces it has to refresh
     * the adapter for the rows to change.
     */
    var profilePreferencesList = emptyList<ProfilePreferencesModel>()
    var onItemClickCallback: (PreferencesEnum) -> Unit = { }

    override fun getItemCount(): Int = profilePreferencesList.size


    /**
     * The cast relies on onCreateViewHolder, which only builds ProfileViewHolder. The flag is true
     * only for the final row, for example position 4 of five items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProfileViewHolder).bind(
            profilePreferencesList[position],
            onItemClickCallback,
            position == profilePreferencesList.size - 1
        )
    }

    /**
     * Passing false for attachToRoot lets the RecyclerView attach the row itself, while the parent
     * still supplies the layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProfileViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_preferences, parent, false)
        )
    }
}
