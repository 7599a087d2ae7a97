/*
 * Holds one feature row with a title, a formatted date, a visibility checkbox and an icon built
 * for the feature type. bind fills the views and sets three click listeners that go through
 * companion helpers. A row tap reports the feature. The checkbox and the area around it both flip
 * isVisible on the bound entity itself, then report it through onFeatureChecked.
 */
package com.valrinor.ui.main.panel.content.sections.content.adapter.holder

import android.graphics.Bitmap
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.valrinor.R
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.helpers.ImagesMergeHelper
import com.valrinor.etc.toStringDate
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class ContentViewHolder(view: View) : BaseRecyclerViewHolder(view) {

    companion object {

        /**
         * Passes the bound model to the row-click callback.
         */
        private fun notifyFeatureClicked(onFeatureClicked: (FeaturesEntity) -> Unit, model: FeaturesEntity, view: View) {
            onFeatureClicked(model)
        }

        /**
         * CheckBox has already flipped its own checked state before its click listener runs, so
         * only the model needs toggling here.
         */
        private fun onCheckBoxClicked(holder: ContentViewHolder,
                                      model: FeaturesEntity,
                                      onFeatureChecked: (FeaturesEntity) -> Unit,
                                      view: View
        ) {
            holder.toggleVisibility(model, onFeatureChecked)
        }

        private fun onExtendedAreaClicked(holder: ContentViewHolder,
                                          model: FeaturesEntity,
                                          onFeatureChecked: (FeaturesEntity) -> Unit,
                                          view: View
        ) {
            // A tap on the surrounding area does not reach the checkbox, so it is toggled here to
            // keep it in step with isVisible.
            holder.checkBox.toggle()
            holder.toggleVisibility(model, onFeatureChecked)
        }

    }

    private val titleView: TextView = view.findViewById(R.id.waypoint_title)

    private val dateView: TextView = view.findViewById(R.id.feature_date)

    private val checkBox: CheckBox = view.findViewById(R.id.waypoint_check)

    private val imageView: ImageView = view.findViewById(R.id.waypoint_content_image)

    private val extendedAreaView: View = view.findViewById(R.id.checkbox_extended_area)

    /**
     * Picks the icon by type. Waypoints use colour plus image and take the helper's bitmap, lines
     * and tracks convert a drawable, and any other type gets the polygon icon. The icon is rebuilt
     * on every bind.
     */
    private fun createFeatureBitmap(entity: FeaturesEntity): Bitmap {
        return if (entity.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT) {
            ImagesMergeHelper.createWaypoint(itemView.context, entity.color, entity.image).bitmap
        } else if (entity.type == FeatureTypeEnum.ENTITY_TYPE_LINE) {
            ImagesMergeHelper.createLine(itemView.context, entity.color).toBitmap()
        } else if (entity.type == FeatureTypeEnum.ENTITY_TYPE_TRACK) {
            ImagesMergeHelper.createRecordTrack(itemView.context, entity.color).toBitmap()
        } else {
            ImagesMergeHelper.createPolygon(itemView.context, entity.color).toBitmap()
        }
    }

    private fun toggleVisibility(model: FeaturesEntity, onFeatureChecked: (FeaturesEntity) -> Unit) {
        // Mutates the entity passed in, so the callback receives the new value, for example
        // isVisible true becomes false.
        model.isVisible = !model.isVisible
        onFeatureChecked(model)
    }

    fun bind(model: FeaturesEntity, onFeatureClicked: (FeaturesEntity) -> Unit, onFeatureChecked: (FeaturesEntity) -> Unit) {
        titleView.text = model.title
        dateView.text = model.date.toStringDate()
        // Setting isChecked in code does not fire the click listeners below.
        checkBox.isChecked = model.isVisible
        imageView.setImageBitmap(createFeatureBitmap(model))

        // Listeners are replaced on each bind so a recycled holder acts on its current model, not
        // the one it showed before.
        itemView.setOnClickListener { view -> notifyFeatureClicked(onFeatureClicked, model, view) }
        checkBox.setOnClickListener { view -> onCheckBoxClicked(this, model, onFeatureChecked, view) }
        extendedAreaView.setOnClickListener { view -> onExtendedAreaClicked(this, model, onFeatureChecked, view) }
    }

}
