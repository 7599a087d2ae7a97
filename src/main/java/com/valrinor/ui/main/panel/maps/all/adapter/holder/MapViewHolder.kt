/*
 * Shows one offline map as a list row. bind fills in the title, passes the map entity to the info
 * view, and shows the status icon or progress bar that matches the download state. A tap on the
 * row and a tap on the download area each pass the same model to their own callback, so the caller
 * decides what happens.
 */
package com.valrinor.ui.main.panel.maps.all.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.valrinor.R
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.database.enums.DownloadState
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder
import com.valrinor.ui.main.panel.maps.all.views.OfflineMapTextInfoView

class MapViewHolder(view: View) :
    BaseRecyclerViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.offline_title)
    private val infoView: OfflineMapTextInfoView = view.findViewById(R.id.mapInfoTextView)
    private val savedImageView: ImageView = view.findViewById(R.id.savedImageView)
    private val absentImageView: ImageView = view.findViewById(R.id.absentImageView)
    private val failedImageView: ImageView = view.findViewById(R.id.failedImageView)
    private val downloadProgressBar: ProgressBar = view.findViewById(R.id.downloadingProgressBar)
    private val downloadLayout: View = view.findViewById(R.id.downloadLayout)

    fun bind(
        model: OfflineMapWIthOfflineLayerDataModel,
        onMapClicked: (map: OfflineMapWIthOfflineLayerDataModel) -> Unit,
        onDownloadMapClicked: (map: OfflineMapWIthOfflineLayerDataModel) -> Unit
    ) {
        titleView.text = model.offlineMapEntity.title
        // Each of these four checks tests one DownloadState, and that enum has exactly these four
        // values, so one indicator shows and the other three hide; rebinding a recycled row resets
        // all four.
        absentImageView.visibility =
            if (model.offlineMapEntity.downloadState == DownloadState.ABSENT) View.VISIBLE else View.GONE
        savedImageView.visibility =
            if (model.offlineMapEntity.downloadState == DownloadState.SAVED) View.VISIBLE else View.GONE
        failedImageView.visibility =
            if (model.offlineMapEntity.downloadState == DownloadState.FAILED) View.VISIBLE else View.GONE
        downloadProgressBar.visibility =
            if (model.offlineMapEntity.downloadState == DownloadState.DOWNLOADING) View.VISIBLE else View.GONE
        infoView.bind(model.offlineMapEntity)
        // Listeners are set again on every bind, so a recycled row reports its current model, not
        // the one it showed before.
        itemView.setOnClickListener {
            onMapClicked(
                model
            )
        }

        downloadLayout.setOnClickListener {
            onDownloadMapClicked(model)
        }
    }
}
