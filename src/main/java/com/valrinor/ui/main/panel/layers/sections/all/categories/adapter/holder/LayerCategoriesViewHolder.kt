/*
 * Fills a category row with its name and a checkbox that is checked when at least one layer is
 * selected. A user toggle on the checkbox sets isEnabled on every layer of the model and then
 * reports the new state. A tap on the row reports the model. Both listeners are replaced on each
 * bind, so a recycled row always acts on its latest model.
 */
package com.valrinor.ui.main.panel.layers.sections.all.categories.adapter.holder

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.valrinor.R
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder
import com.valrinor.ui.main.panel.layers.storage.models.StatesCategoryModel

class LayerCategoriesViewHolder(view: View) : BaseRecyclerViewHolder(view) {

    val categoryName: TextView = view.findViewById(R.id.category_name)
    val layerCheck: CheckBox = view.findViewById(R.id.layer_check)

    fun bind(model: StatesCategoryModel,
             onCategoryCheckBoxClicked: (Boolean, StatesCategoryModel) -> Unit,
             onCategoryClicked: (StatesCategoryModel) -> Unit) {
        categoryName.text = model.categoryName
        // For example, a selectedAmount of 0 leaves the box unchecked and a selectedAmount of 3
        // checks it.
        layerCheck.isChecked = model.selectedAmount > 0

        // When isChecked was set above, the listener from the row's previous bind was still
        // attached. The isPressed check below keeps that change from altering the old model.
        layerCheck.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            handleCheckBoxChanged(model, onCategoryCheckBoxClicked, buttonView!!, isChecked)
        }

        itemView.setOnClickListener { view ->
            handleItemClicked(onCategoryClicked, model, view)
        }
    }

    companion object {
        private fun handleItemClicked(onCategoryClicked: (StatesCategoryModel) -> Unit, model: StatesCategoryModel, it: View) {
            onCategoryClicked(model)
        }

        private fun handleCheckBoxChanged(model: StatesCategoryModel, onCategoryCheckBoxClicked: (Boolean, StatesCategoryModel) -> Unit, buttonView: CompoundButton, isChecked: Boolean) {
            // Only user presses count; programmatic isChecked changes from bind are ignored
            if (buttonView.isPressed) {
                // The layers are updated before the callback runs, so the callback sees every
                // layer already set to isChecked.
                model.layersList.forEach { layer -> layer.isEnabled = isChecked }
                onCategoryCheckBoxClicked(isChecked, model)
            }
        }
    }
}
