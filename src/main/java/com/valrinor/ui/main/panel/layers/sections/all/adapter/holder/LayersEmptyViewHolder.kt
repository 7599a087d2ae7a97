/*
 * Holds the placeholder row shown when there are no layers.
 */
package com.valrinor.ui.main.panel.layers.sections.all.adapter.holder

import android.view.View

import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class LayersEmptyViewHolder(view: View) : BaseRecyclerViewHolder(view)
