/*
 * Base view holder whose subclasses bind one model together with a listener.
 */
package com.valrinor.ui.base.holder

import android.view.View

abstract class BaseRecyclerViewHolderWithListener<MODEL, LISTENER>(view: View) : BaseRecyclerViewHolder(view) {
    abstract fun bind(model: MODEL, listener: LISTENER)
}
