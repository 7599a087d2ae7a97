/*
 * Shows one offline map as a single text line: a resolution label, a comma, then either a status
 * phrase or a download percentage. bind writes the status text at once and sets a callback on the
 * injected progress receiver. That callback keeps the lowest progress seen across base map styles
 * and updates the text only when it rises. Detaching the view clears the callback.
 */
package com.valrinor.ui.main.panel.maps.all.views

import android.content.Context
import android.util.AttributeSet
import com.valrinor.R
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.enums.DownloadState
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.toStringDate
import com.valrinor.ui.main.panel.maps.all.offline.create.OFFLINE_MAP_LARGE
import com.valrinor.ui.main.panel.maps.all.offline.create.OFFLINE_MAP_MEDIUM
import com.valrinor.ui.main.panel.maps.all.offline.create.OFFLINE_MAP_SMALL
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressReceiver
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import javax.inject.Inject

@AndroidEntryPoint
@WithFragmentBindings
class OfflineMapTextInfoView : Hilt_OfflineMapTextInfoView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int)
            : super(context, attr, defStyleAttr)

    /**
     * The minimum progress last written to the text, so the shown percentage never moves
     * backwards; bind resets it to 0.
     */
    private var lastProgress: Int = 0
    /**
     * The latest progress per base map style, used to find the overall minimum; bind clears it so
     * values from a previously bound map don't carry over.
     */
    private val progressMap: HashMap<BaseMapStyle, Int> = hashMapOf()

    @Inject
    lateinit var mapDownloadProgressReceiver: MapDownloadProgressReceiver

    fun bind(model: OfflineMapEntity) {
        lastProgress = 0
        progressMap.clear()
        // The callback is set before the static text below, and any later progress event for this
        // map replaces that text with a percentage.
        mapDownloadProgressReceiver.onReceive = { mapId, progress, style ->
            // Only this map's id counts.
            if (model.id == mapId) {
                // Example: style A at 30 and style B at 10 give a minimum of 10; when B moves to
                // 20, the minimum becomes 20 and "…, 20%" is shown.
                progressMap[style] = progress
                // Overall progress is the slowest of all base map styles
                val minProgress = progressMap.values.minOrNull()
                // Text changes only when that minimum strictly exceeds the last shown value.
                if (minProgress != null && minProgress > lastProgress) {
                    lastProgress = minProgress
                    val progressString = "${resources.getString(R.string.map_download_in_progress)} $minProgress%"
                    text = String.format("%s, %s", describeResolution(model), progressString)
                }
            }
        }
        // Chooses the status phrase from the stored download state; a saved map shows its creation
        // date.
        val description = when (model.downloadState) {
            DownloadState.SAVED -> resources.getString(R.string.map_saved_at, model.created.toStringDate())
            DownloadState.FAILED -> resources.getString(R.string.map_string_retry)
            DownloadState.ABSENT -> resources.getString(R.string.map_download_ready)
            DownloadState.DOWNLOADING -> resources.getString(R.string.map_download_in_progress)
        }
        text = String.format("%s, %s", describeResolution(model), description)
    }

    /**
     * Maps the three known resolution constants to high, medium or low labels; any other value
     * gets the "none" label.
     */
    private fun describeResolution(mapEntity: OfflineMapEntity): String {
        return when (mapEntity.resolution) {
            OFFLINE_MAP_LARGE -> resources.getString(R.string.resolution_high, resources.getString(R.string.resolution_detail))
            OFFLINE_MAP_MEDIUM -> resources.getString(R.string.resolution_medium, resources.getString(R.string.resolution_detail))
            OFFLINE_MAP_SMALL -> resources.getString(R.string.resolution_low, resources.getString(R.string.resolution_detail))
            else -> resources.getString(R.string.resolution_none)
        }
    }

    /**
     * Clears the callback so the receiver stops writing text into a view that is no longer
     * attached.
     */
    override fun onDetachedFromWindow() {
        mapDownloadProgressReceiver.onReceive = null
        super.onDetachedFromWindow()
    }

}
