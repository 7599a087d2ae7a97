/*
 * Two rows count as the same feature when their ids match. A row is redrawn only when
 * FeaturesEntity's equals reports a difference.
 */
package com.valrinor.ui.main.panel.content.sections.content.adapter

import androidx.recyclerview.widget.DiffUtil
import com.valrinor.database.entity.FeaturesEntity

internal val featuresEntityDiffUtilCallback = object : DiffUtil.ItemCallback<FeaturesEntity>() {

    override fun areItemsTheSame(oldItem: FeaturesEntity, newItem: FeaturesEntity): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FeaturesEntity, newItem: FeaturesEntity): Boolean = oldItem == newItem

}
