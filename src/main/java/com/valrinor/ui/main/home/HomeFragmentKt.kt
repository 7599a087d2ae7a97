/*
 * Declares a top-level, reassignable Location preset to fixed latitude and longitude.
 */
@file:JvmName("HomeFragmentKt")

package com.valrinor.ui.main.home

import android.location.Location

var DEFAULT_UNKNOWN_LOCATION = Location("").apply {
    longitude = -122.1920
    latitude = 38.5150
}
