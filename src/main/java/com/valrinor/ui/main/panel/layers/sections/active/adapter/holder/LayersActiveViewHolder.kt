/*
 * Binds one active-layer row, showing the state title and icon from stateEnum, a "category,
 * layerName" label, and a checkbox that mirrors isEnabled. Tapping the row passes the model to
 * onLayerOptionSelected. When the user toggles the checkbox, the new value is first written into
 * the model and then reported through onLayerCheckBoxClicked. Because the model is changed in
 * place, the adapter's list matches the checkbox without a reload.
 */
package com.valrinor.ui.main.panel.layers.sections.active.adapter.holder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.valrinor.R
import com.valrinor.etc.formatter.SpanFormatter
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel

class LayersActiveViewHolder(val view: View) : BaseRecyclerViewHolder(view) {

    /**
     * The views are looked up once per holder and reused on every rebind of a recycled row.
     */
    private val stateText: TextView = view.findViewById(R.id.layer_search_state)
    private val categoryLayerText: TextView = view.findViewById(R.id.layer_search_category_layer)
    private val layerImage: ImageView = view.findViewById(R.id.layer_search_image)
    private val layerCheck: CheckBox = view.findViewById(R.id.layer_check)

    fun bind(
        model: StatesLayerModel,
        onLayerCheckBoxClicked: (Boolean, StatesLayerModel) -> Unit,
        onLayerOptionSelected: (StatesLayerModel) -> Unit
    ) {
        stateText.text = model.stateEnum.title
        categoryLayerText.text =
            SpanFormatter.format("%s, %s", model.category, model.layerName)
        layerImage.setImageResource(model.stateEnum.iconResId)
        itemView.setOnClickListener { onLayerOptionSelected(model) }
        // The listener from the previous bind is still attached at this point, so this
        // programmatic change reaches it, and its pressed check keeps it from updating the old
        // model.
        layerCheck.isChecked = model.isEnabled
        layerCheck.setOnCheckedChangeListener { compoundButton, enabled ->
            // React only to user taps, not to programmatic isChecked changes
            if (compoundButton.isPressed) {
                // The shared model is changed in place, so later rebinds show the user's choice.
                model.isEnabled = enabled
                onLayerCheckBoxClicked(enabled, model)
            }
        }
    }
}
