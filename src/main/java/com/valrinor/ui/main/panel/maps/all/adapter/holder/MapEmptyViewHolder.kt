/*
 * Row holder for the list's empty state; it binds no data.
 */
package com.valrinor.ui.main.panel.maps.all.adapter.holder

import android.view.View
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class MapEmptyViewHolder(view: View) :
    BaseRecyclerViewHolder(view) {
}
