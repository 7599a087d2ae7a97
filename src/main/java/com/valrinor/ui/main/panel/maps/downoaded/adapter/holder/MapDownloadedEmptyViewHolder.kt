/*
 * Holds the inflated placeholder row for an empty list; it binds nothing.
 */
package com.valrinor.ui.main.panel.maps.downoaded.adapter.holder

import android.view.View
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class MapDownloadedEmptyViewHolder constructor(
    view: View,
) : BaseRecyclerViewHolder(view)
