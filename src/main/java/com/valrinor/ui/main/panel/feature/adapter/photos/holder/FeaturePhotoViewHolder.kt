/*
 * Row holder for one photo thumbnail. Glide loads the entity's local photo into the image view,
 * and a tap sends the photo and its adapter position to the supplied callback.
 */
package com.valrinor.ui.main.panel.feature.adapter.photos.holder

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.valrinor.R
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class FeaturePhotoViewHolder(val view: View) : BaseRecyclerViewHolder(view) {

    private val photoImage: ImageView = view.findViewById(R.id.waypoint_photo_image)

    fun bind(model: PhotosEntity, onFeaturePhotoClicked: (PhotosEntity, Int) -> Unit) {
        Glide.with(itemView.context)
                .load(model.localPhotoUrl)
                .into(photoImage)
        // The position is read at tap time rather than at bind, so it follows later item moves. It
        // can be NO_POSITION while the row is being removed.
        itemView.setOnClickListener { onFeaturePhotoClicked.invoke(model, absoluteAdapterPosition) }
    }
}
