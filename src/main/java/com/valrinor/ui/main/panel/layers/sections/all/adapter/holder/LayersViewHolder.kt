/*
 * Fills one row with a state's icon, its title and a selected-versus-total count, and reports taps
 * through the supplied callback. bind sets the fields, then updateSelectedAmount sets the count's
 * colour and rewrites its text, using the total number of layers across all categories.
 */
package com.valrinor.ui.main.panel.layers.sections.all.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valrinor.R
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder
import com.valrinor.ui.main.panel.layers.storage.models.StatesModel

class LayersViewHolder (view: View) : BaseRecyclerViewHolder(view) {

  private val layerImage: ImageView = view.findViewById(R.id.layer_image)
  private val openIcon: ImageView = view.findViewById(R.id.open_icon)
  private val layerName: TextView = view.findViewById(R.id.layer_name)
  private val layersAmount: TextView = view.findViewById(R.id.layers_amount)

  private fun countLayers(model: StatesModel): Int {
    var count = 0
    // Counts layers across every category; for example, categories holding 3 and 2 layers give 5.
    model.categoryList.forEach { it.layersList.forEach { count++ } }
    return count
  }

  private fun updateSelectedAmount(model: StatesModel) {
    layersAmount.setTextColor(
        when {
          // The accent colour marks rows with at least one selected layer.
          model.selectedAmount > 0 -> itemView.context.getColor(R.color.colorAccent)
          else -> itemView.context.getColor(R.color.secondary_text)
        }
    )
    layersAmount.text = itemView.context.getString(R.string.layers_selected_amount,
        model.selectedAmount,
        countLayers(model))
  }

  fun bind(model: StatesModel, onLayerOptionSelected: (StatesModel) -> Unit) {
    layerImage.setImageResource(model.stateEnum.iconResId)
    layerName.text = model.stateEnum.title
    layersAmount.text = itemView.context.getString(R.string.layers_selected_amount,
        model.selectedAmount,
        model.categoryList.size)
    updateSelectedAmount(model)

    openIcon.visibility = when {
      // The open icon is hidden when the state has no categories.
      model.categoryList.isEmpty() -> View.GONE
      else -> View.VISIBLE
    }

    // The listener is set again on every bind, so a recycled row reports its current model.
    itemView.setOnClickListener {
      onLayerOptionSelected(model)
    }
  }
}
