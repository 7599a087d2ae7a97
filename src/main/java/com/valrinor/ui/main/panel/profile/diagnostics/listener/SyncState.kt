/*
 * Holds the two values for whether a sync is running or stopped.
 */
package com.valrinor.ui.main.panel.profile.diagnostics.listener

enum class SyncState {
    RUNNING,
    STOPPED;
}
