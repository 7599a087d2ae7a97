package com.valrinor.ui.main.panel.maps.all.offline

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.valrinor.R
import com.valrinor.database.enums.DownloadState

/**
 * Only SAVED uses size, placed before the label as given, e.g. "12 MB, " followed by the
 * downloaded text.
 */
fun DownloadState.getDownloadStateText(
    resources: Resources,
    size: String
): Spannable {
    return when (this) {
        DownloadState.DOWNLOADING -> SpannableString(resources.getString(R.string.map_download_in_progress))
        DownloadState.ABSENT -> SpannableString(resources.getString(R.string.map_download_ready))
        // Only the failure text is colored, across its whole length.
        DownloadState.FAILED -> {
            val failedMessage = resources.getString(R.string.failed)
            SpannableString(failedMessage).apply {
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.waypoint_red)),
                    0,
                    failedMessage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        DownloadState.SAVED -> SpannableString("$size, ${resources.getString(R.string.map_string_downloaded)}");
    }
}
