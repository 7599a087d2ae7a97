/*
 * Shows one StatesLayerModel as a list row with its subcategory header, layer name and enabled
 * checkbox, and reports user toggles through the callback passed to bind. Each bind overwrites the
 * text, the checked state and the listener, so a recycled row only reports for the model it
 * currently holds.
 */
package com.valrinor.ui.main.panel.layers.sections.details.adapter.holder

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.valrinor.R
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder
import com.valrinor.ui.main.panel.layers.storage.models.StatesLayerModel

class LayerCategoryDetailsViewHolder(view:View):BaseRecyclerViewHolder(view){

    private val rootView = view
    val layerHeaderContainer: View = view.findViewById(R.id.layer_header_container)
    private val headerTitle = view.findViewById<TextView>(R.id.layer_header_title)
    private val layerNameTitle = view.findViewById<TextView>(R.id.layer_name_title)
    private val layerCheck = view.findViewById<CheckBox>(R.id.layer_check)

    fun getView(): View {
        return rootView
    }

    fun bind(model:StatesLayerModel,onLayerSelected: (Boolean, StatesLayerModel) -> Unit){
        headerTitle.text = model.subcategory
        layerNameTitle.text = model.layerName
        layerCheck.isChecked = model.isEnabled

        // Setting isChecked on the line above still fires the previous model's listener, and the
        // press check below ignores that call.
        layerCheck.setOnCheckedChangeListener { v, isChecked ->
            onLayerCheckChanged(model,onLayerSelected,v, isChecked)
        }
    }

    // Only user-initiated changes update the model, not programmatic setChecked calls
    private fun onLayerCheckChanged(model:StatesLayerModel,onLayerSelected: (Boolean, StatesLayerModel) -> Unit,v:CompoundButton, isChecked:Boolean){
        if (v.isPressed) {
            // The model is changed in place first, so the callback already sees the new isEnabled.
            model.isEnabled = isChecked
            onLayerSelected(isChecked, model)
        }
    }
}
