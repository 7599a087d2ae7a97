/*
 * Binds one downloaded offline map row, showing its title, its info text and a status indicator
 * chosen by its download state. Views are looked up once at construction and reused whenever the
 * row is recycled. For that reason, bind sets the visibility of every status view each time, so no
 * state is left over from an earlier model.
 */
package com.valrinor.ui.main.panel.maps.downoaded.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.valrinor.R
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.database.enums.DownloadState
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder
import com.valrinor.ui.main.panel.maps.all.views.OfflineMapTextInfoView

class MapDownloadedViewHolder constructor(
    view: View,
) : BaseRecyclerViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.offline_title)
    private val mapInfoView: OfflineMapTextInfoView = view.findViewById(R.id.mapInfoTextView)

    private val savedImage: ImageView = view.findViewById(R.id.savedImageView)
    private val absentImage: ImageView = view.findViewById(R.id.absentImageView)
    private val failedImage: ImageView = view.findViewById(R.id.failedImageView)

    private val downloadingProgress: ProgressBar = view.findViewById(R.id.downloadingProgressBar)

    fun bind(
        model: OfflineMapWIthOfflineLayerDataModel,
        onMapClicked: (OfflineMapWIthOfflineLayerDataModel) -> Unit,
    ) {
        title.text = model.offlineMapEntity.title
        // Each indicator shows only for its own state. For example, SAVED shows savedImage and
        // hides the other three.
        absentImage.isVisible = model.offlineMapEntity.downloadState == DownloadState.ABSENT
        savedImage.isVisible = model.offlineMapEntity.downloadState == DownloadState.SAVED
        failedImage.isVisible = model.offlineMapEntity.downloadState == DownloadState.FAILED
        downloadingProgress.isVisible = model.offlineMapEntity.downloadState == DownloadState.DOWNLOADING
        mapInfoView.bind(model.offlineMapEntity)

        // The listener is replaced on every bind, so a recycled row reports the model it currently
        // shows.
        itemView.setOnClickListener { onMapClicked(model) }
    }
}
