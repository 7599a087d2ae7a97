package com.valrinor.ui.main.panel.feature.photos.dialogs.listener

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * Activity-scoped, so the options dialog reaches the callbacks the photo slider sets.
 */
@ActivityScoped
class FeaturePhotoOptionsListener @Inject constructor() {

    var featurePhotoDeleteEvent: (photoId: Int, photoServerId: String) -> Unit = { _, _ -> }

    var featurePhotoDownloadEvent: (photoLocalUrl: String) -> Unit = {}
}
