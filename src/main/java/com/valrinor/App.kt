/*
 * Sets the ArcGIS runtime license at application start, using the key from the injected
 * configuration provider.
 */
package com.valrinor

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment
import com.valrinor.etc.helpers.config.ConfigDataProvider

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var configDataProvider: ConfigDataProvider

    override fun onCreate() {
        // Hilt injects configDataProvider here, so this call must come before the license lookup.
        super.onCreate()
        ArcGISRuntimeEnvironment.setLicense(configDataProvider.getLicenseKey())
    }
}
