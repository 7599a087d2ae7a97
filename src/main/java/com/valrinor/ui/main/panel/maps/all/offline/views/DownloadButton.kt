/*
 * Shows a map download's status as a tappable-looking panel: a layout with an icon and a label is
 * inflated into this frame. setState then restyles the background, label text and colour, icon and
 * icon tint to match a DownloadState. The top-level ImageView.setTint helper turns a colour
 * resource into a one-colour tint, so each state can recolour the icon. Until setState is first
 * called, the inflated layout's own defaults are what shows.
 */
package com.valrinor.ui.main.panel.maps.all.offline.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.valrinor.R
import com.valrinor.database.enums.DownloadState

class DownloadButton : FrameLayout {

    /**
     * Inflating with this as root and attachToRoot true adds the layout's views as children of
     * this frame, and the lookups below search that subtree.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.view_download_button, this, true)
    private var iconImageView: ImageView = rootView.findViewById(R.id.downloadIconImageView)
    private var stateTextView: TextView = rootView.findViewById(R.id.downloadStateTextView)

    /**
     * Only the two-argument constructor used by XML inflation exists, so creating the view in code
     * needs an AttributeSet argument, which may be null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Every branch sets the background, text, text colour, tint and icon, so moving between states
     * leaves no styling from the previous state; the label colour is black in all four.
     */
    fun setState(state: DownloadState) {
        when (state) {
            DownloadState.ABSENT -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_grey_rounded)
                stateTextView.text = context.getString(R.string.map_string_download)
                stateTextView.setTextColor(context.getColor(R.color.black))
                iconImageView.setTint(R.color.black)
                iconImageView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_offline_map_downloading))
            }
            DownloadState.DOWNLOADING -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_grey_rounded)
                stateTextView.text = context.getString(R.string.map_string_downloading)
                stateTextView.setTextColor(context.getColor(R.color.black))
                iconImageView.setTint(R.color.waypoint_green)
                iconImageView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_downloading))
            }
            DownloadState.FAILED -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_grey_rounded)
                stateTextView.text = context.getString(R.string.map_string_retry)
                stateTextView.setTextColor(context.getColor(R.color.black))
                iconImageView.setTint(R.color.waypoint_red)
                iconImageView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_download_error))
            }
            // SAVED is the only branch that switches to the green background, and the icon is
            // tinted white on it.
            DownloadState.SAVED -> {
                background = ContextCompat.getDrawable(context, R.drawable.background_green_rounded)
                stateTextView.text = context.getString(R.string.map_string_downloaded)
                stateTextView.setTextColor(context.getColor(R.color.black))
                iconImageView.setTint(R.color.alwaysWhite)
                iconImageView.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_offline_map_downloaded))
            }
        }
    }
}

/**
 * Resolves the colour resource against the image view's context and wraps it in a ColorStateList
 * holding that one colour for every view state, applied through ImageViewCompat.
 */
fun ImageView.setTint(@ColorRes color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}
