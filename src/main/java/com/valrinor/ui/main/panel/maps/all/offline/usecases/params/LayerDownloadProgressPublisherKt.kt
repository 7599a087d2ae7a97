/*
 * Names the broadcast action and the extra keys shared by the progress publisher and receiver.
 */
@file:JvmName("LayerDownloadProgressPublisherKt")

package com.valrinor.ui.main.panel.maps.all.offline.usecases.params

const val EVENT_LAYER_DOWNLOAD_PROGRESS = "EVENT_LAYER_DOWNLOAD_PROGRESS"
const val KEY_DOWNLOAD_ID = "KEY_DOWNLOAD_ID"
const val KEY_DOWNLOAD_PROGRESS = "KEY_DOWNLOAD_PROGRESS"
