/*
 * Exposes the ArcGIS RequestConfiguration statics for injection. The property reads and replaces
 * the process-wide global configuration, while requestConfigurationInstance builds a new default
 * object on every read.
 */
package com.valrinor.etc

import com.esri.arcgisruntime.io.RequestConfiguration
import javax.inject.Inject

class GlobalRequestConfigurationProvider @Inject constructor(){
    var globalRequestConfiguration : RequestConfiguration
        get()=  RequestConfiguration.getGlobalRequestConfiguration()
        set(requestConfiguration) {
            RequestConfiguration.setGlobalRequestConfiguration(requestConfiguration)
        }

    val requestConfigurationInstance  : RequestConfiguration
        get() = RequestConfiguration()
}
