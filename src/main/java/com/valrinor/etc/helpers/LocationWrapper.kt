/*
 * Coordinate holder whose property names become the JSON keys of the stored location.
 */
package com.valrinor.etc.helpers

data class LocationWrapper(val longitude: Double, val latitude: Double, val elevation: Double)
