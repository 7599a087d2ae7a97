package com.valrinor.ui.main.panel.feature.adapter.photos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.ui.base.adapter.BaseRecyclerAdapter
import com.valrinor.ui.main.panel.feature.adapter.photos.holder.FeaturePhotoViewHolder

class FeaturePhotosRecyclerAdapter(private val photos: List<PhotosEntity>) : BaseRecyclerAdapter() {

    //on Feature photo clicked
    var onFeaturePhotoClicked: (PhotosEntity,Int) -> Unit = { _, _ -> }

    // Get the size of dataset
    override fun getItemCount() = photos.size

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates FeaturePhotoViewHolder.
        val photoViewHolder = holder as FeaturePhotoViewHolder
        // The callback is read at bind time, so reassigning onFeaturePhotoClicked only reaches
        // rows bound afterwards.
        photoViewHolder.bind(photos[position], onFeaturePhotoClicked)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_feature_photo, parent, false)
        return FeaturePhotoViewHolder(view)
    }
}
