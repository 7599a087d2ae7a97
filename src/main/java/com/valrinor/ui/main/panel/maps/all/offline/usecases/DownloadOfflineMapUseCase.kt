package com.valrinor.ui.main.panel.maps.all.offline.usecases

const val OFFLINE_MAP_SIZE = "200 - 500 MB"
const val OFFLINE_TAG = "Offline"

/**
 * Size is the same range at every level. Only the time estimate varies.
 */
fun DetailsLevel.roughEstimateMapSize(): DownloadEstimate = when (this) {
    DetailsLevel.LOW_DETAILS -> DownloadEstimate(OFFLINE_MAP_SIZE, "1-3 minutes")
    DetailsLevel.MED_DETAILS -> DownloadEstimate(OFFLINE_MAP_SIZE, "2-5 minutes")
    DetailsLevel.HIGH_DETAILS -> DownloadEstimate(OFFLINE_MAP_SIZE, "3-10 minutes")
}
