/*
 * Holds one activity-scoped callback slot taking a photo string and an Int id; until something
 * assigns it, calls do nothing.
 */
package com.valrinor.ui.main.home.dialog.listener

import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class GetImageListener @Inject constructor() {

    private object NoOpImageReadyCallback : (String, Int) -> Unit {
        override fun invoke(photo: String, featureId: Int) {}
    }

    var onImageReady: (String, Int) -> Unit = NoOpImageReadyCallback

}
