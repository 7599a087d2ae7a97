/*
 * Gives callers the host's MapView; implementations may return null.
 */
package com.valrinor.ui.main

import com.esri.arcgisruntime.mapping.view.MapView

interface MapContainer {

    fun mapView(): MapView?

}
