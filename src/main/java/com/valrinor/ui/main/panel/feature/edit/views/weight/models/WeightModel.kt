/*
 * Pairs a weight value with the drawable resource id that WeightViewHolder shows for it.
 */
package com.valrinor.ui.main.panel.feature.edit.views.weight.models

data class WeightModel(
    val weight: Float,
    val icon: Int,
)
