/*
 * Holds the two delete callbacks that the dialog calls; one instance per activity, so callers
 * replace them before the dialog is used.
 */
package com.valrinor.ui.main.panel.maps.all.offline.delete.listener

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class OfflineMapDeleteOptionsListener @Inject constructor(){
    var offlineMapDeleteFilesClicked: () -> Unit = DeleteFilesClickedDefault.instance
    var offlineMapDeleteAllClicked: () -> Unit = DeleteAllClickedDefault.instance
}
