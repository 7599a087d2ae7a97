/*
 * Holds the fixed empty-state row and binds no data.
 */
package com.valrinor.ui.main.panel.layers.sections.active.adapter.holder

import android.view.View
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class LayersActiveEmptyViewHolder(view: View) : BaseRecyclerViewHolder(view) {
}
