/*
 * Feeds the weight list given at construction to a RecyclerView, one item_weights row per entry,
 * and passes each row its model plus the shared listener so tapping a row reports that entry's
 * weight.
 */
package com.valrinor.ui.main.panel.feature.edit.views.weight.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valrinor.R
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.panel.feature.edit.views.weight.adapter.holder.WeightViewHolder
import com.valrinor.ui.main.panel.feature.edit.views.weight.models.WeightModel

class WeightRecyclerAdapter(
    private val listener: Listener,
    private val weightsList: List<WeightModel>,
) : BaseRecyclerAdapter() {

    override fun getItemCount() = weightsList.size

    /**
     * The cast holds because onCreateViewHolder only ever builds WeightViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as WeightViewHolder).bind(model = weightsList[position], listener = listener)

    /**
     * attachToRoot is false because RecyclerView adds the row to itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = WeightViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_weights,
                parent,
                false
            )
    )

    interface Listener {
        fun onWeightClicked(weight: Float)
    }
}
