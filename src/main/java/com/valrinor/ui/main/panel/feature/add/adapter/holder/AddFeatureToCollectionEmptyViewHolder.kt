/*
 * Holds the placeholder row for an empty collection list and binds nothing.
 */
package com.valrinor.ui.main.panel.feature.add.adapter.holder

import android.view.View
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class AddFeatureToCollectionEmptyViewHolder(view: View
) : BaseRecyclerViewHolder(view)
