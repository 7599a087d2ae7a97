/*
 * Row holder for the list's create entry; bind makes its create button call the given callback on
 * each tap.
 */
package com.valrinor.ui.main.panel.maps.all.adapter.holder

import android.view.View
import com.valrinor.R
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class MapCreateViewHolder(view: View) :
    BaseRecyclerViewHolder(view) {
    private val createButton: View = view.findViewById(R.id.btn_create)
    fun bind(onCreateMapClicked: () -> Unit) {
        createButton.setOnClickListener { onCreateMapClicked() }
    }
}
