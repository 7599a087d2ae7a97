/*
 * Shows one weight option as an icon and turns a tap anywhere on its row into a listener call
 * carrying that option's weight.
 */
package com.valrinor.ui.main.panel.feature.edit.views.weight.adapter.holder

import android.view.View
import android.widget.ImageView

import com.valrinor.R
import com.valrinor.ui.base.holder.BaseRecyclerViewHolderWithListener
import com.valrinor.ui.main.panel.feature.edit.views.weight.adapter.WeightRecyclerAdapter
import com.valrinor.ui.main.panel.feature.edit.views.weight.models.WeightModel

class WeightViewHolder(val view: View) : BaseRecyclerViewHolderWithListener<WeightModel, WeightRecyclerAdapter.Listener?> (view) {

    private val weightIcon = view.findViewById<ImageView>(R.id.weight_icon)

    override fun bind(model: WeightModel, listener: WeightRecyclerAdapter.Listener?) {
        weightIcon.setImageResource(model.icon)
        // The click handler is replaced on every bind, so a recycled row reports the model it now
        // shows, not an earlier one.
        itemView.setOnClickListener { dispatchWeightClick(listener, model, it) }
    }

    companion object {
        /**
         * A null listener makes the tap do nothing.
         */
        private fun dispatchWeightClick(
            listener: WeightRecyclerAdapter.Listener?,
            model: WeightModel,
            view: View,
        ) = listener?.onWeightClicked(model.weight)
    }
}
