/*
 * Builds a new offline map task for the given portal item on each call, so callers can get it
 * through injection.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases.params

import com.esri.arcgisruntime.portal.PortalItem
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapTask

import javax.inject.Inject

class OfflineTaskProvider @Inject constructor() {
    fun getOfflineTask(portalItem: PortalItem): OfflineMapTask {
        return OfflineMapTask(portalItem)
    }
}
