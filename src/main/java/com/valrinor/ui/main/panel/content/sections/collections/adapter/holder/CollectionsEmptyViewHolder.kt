package com.valrinor.ui.main.panel.content.sections.collections.adapter.holder

import android.view.View

import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

/**
 * Shown when the collections list is empty
 */
class CollectionsEmptyViewHolder(
    view: View
) : BaseRecyclerViewHolder(view)
