/*
 * Holds the placeholder row, which has no data to bind.
 */
package com.valrinor.ui.main.panel.search.adapter.holder

import android.view.View
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class SearchEmptyViewHolder(view: View) : BaseRecyclerViewHolder(view)
