/*
 * Fills one offline layer row. The row shows the layer name and a status line chosen from the
 * layer's download state.
 */
package com.valrinor.ui.main.panel.maps.all.offline.adapter.holder

import android.view.View
import android.widget.TextView
import com.valrinor.R
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.database.enums.DownloadState
import com.valrinor.ui.base.holder.BaseRecyclerViewHolder

class OfflineMapLayersViewHolder(val view: View) : BaseRecyclerViewHolder(view) {

    private val titleTextView: TextView = view.findViewById(R.id.layerTitleTextView)
    private val progressTextView: TextView = view.findViewById(R.id.layerProgressTextView)


    fun bind(model: OfflineLayerEntity) {
        titleTextView.text = model.layerName
        // SAVED shows the available text. DOWNLOADING shows the downloading text plus the
        // percentage, so progress 42 reads "<downloading text> 42%". Every other state, including
        // null, shows the unavailable text.
        progressTextView.text = when (model.downloadState) {
            DownloadState.SAVED -> {
                itemView.context.getString(R.string.available)
            }
            DownloadState.DOWNLOADING -> {
                itemView.context.getString(R.string.map_string_downloading) + " " + model.progress + "%"
            }
            else -> {
                itemView.context.getString(R.string.unavailable)
            }
        }
    }
}
