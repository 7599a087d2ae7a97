/*
 * Pairs a readable size range with a readable time range.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

data class DownloadEstimate(
    val size: String,
    val time: String
)
