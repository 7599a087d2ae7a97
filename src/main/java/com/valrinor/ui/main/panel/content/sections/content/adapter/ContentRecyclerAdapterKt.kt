package com.valrinor.ui.main.panel.content.sections.content.adapter

import androidx.recyclerview.widget.DiffUtil
import com.valrinor.database.entity.FeaturesEntity

internal val featuresEntityDiffUtilCallback = object : DiffUtil.ItemCallback<FeaturesEntity>() {

    // Rows with the same id are treated as one item that moved or changed.
    override fun areItemsTheSame(oldConcert: FeaturesEntity, newConcert: FeaturesEntity): Boolean = oldConcert.id == newConcert.id

    // The equals result decides whether a matched row is rebound.
    override fun areContentsTheSame(oldConcert: FeaturesEntity, newConcert: FeaturesEntity): Boolean = oldConcert == newConcert

}
