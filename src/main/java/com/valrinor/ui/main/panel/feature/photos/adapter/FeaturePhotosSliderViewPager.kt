/*
 * A PagerAdapter that builds one ImageView per photo when the pager asks for it and loads the
 * photo's localPhotoUrl into it with Glide. setPhotos replaces the list and deletePhoto prunes it,
 * and both call notifyDataSetChanged.
 */
package com.valrinor.ui.main.panel.feature.photos.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.valrinor.database.entity.PhotosEntity

/**
 * One page per photo, loaded from its local file.
 */
class FeaturePhotosSliderViewPager(private val context: Context) : PagerAdapter() {

    private var photos: MutableList<PhotosEntity> = mutableListOf()

    fun setPhotos(photos: MutableList<PhotosEntity>) {
        // The given list is kept, not copied, so deletePhoto also removes the entry from the
        // caller's list.
        this.photos = photos
        notifyDataSetChanged()
    }

    fun deletePhoto(photoId: Int) {
        photos.removeAll { it.id == photoId }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = photos.size

    /**
     * Each page's key object is its ImageView itself, so identity is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        Glide.with(context)
            .load(photos[position].localPhotoUrl)
            .into(imageView)
        // The pager expects instantiateItem to add the view to the container itself; destroyItem
        // removes it again.
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Pages are rebuilt on every change, so a deleted photo does not stay on screen.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
