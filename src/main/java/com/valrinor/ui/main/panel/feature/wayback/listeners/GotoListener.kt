/*
 * Keeps one app-wide goto target and pushes each change to callbacks; changeStatus stores the
 * entity before notifying, so listeners can read currentEntity.
 */
package com.valrinor.ui.main.panel.feature.wayback.listeners

import com.valrinor.database.entity.FeaturesEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GotoListener @Inject constructor() {

    var currentEntity: FeaturesEntity? = null

    var onGotoListener: (FeaturesEntity?) -> Unit = {}
    var onGotoCancelStateListener: () -> Unit = {}

    var waypointID = -1

    fun changeStatus(entity: FeaturesEntity?) {
        currentEntity = entity
        onGotoListener(entity)

        // Null means cancel: waypointID resets to -1 and then the cancel callback fires.
        if(entity == null) {
            waypointID = -1
            onGotoCancelStateListener.invoke()
        }
    }
}
