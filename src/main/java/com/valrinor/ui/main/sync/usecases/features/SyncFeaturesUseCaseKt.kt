/*
 * Log tag shared by the feature sync's debug and error messages.
 */
package com.valrinor.ui.main.sync.usecases.features

const val SYNC_TAG = "ServerSync"
