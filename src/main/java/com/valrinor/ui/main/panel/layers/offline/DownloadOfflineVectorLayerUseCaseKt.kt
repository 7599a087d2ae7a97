/*
 * Log tag for the offline layer download and directory code.
 */
package com.valrinor.ui.main.panel.layers.offline

const val OFFLINE_LAYERS_LOGS_TAG = "OfflineLayers"
