/*
 * When invoked, calls the setup of the fragment's location manager with the fragment's location
 * callback.
 */
package com.valrinor.ui.main.home

class LocationSetupAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        setupLocationManager()
    }

    private fun setupLocationManager() {
        fragment.locationManager.setup(fragment.locationCallback)
    }
}
