package com.valrinor.ui.main.navigation

import android.graphics.Point
import android.view.WindowManager

/**
 * Returns the default display's height in pixels, so the value changes when the device rotates.
 */
fun WindowManager.getScreenHeight(): Int {
    val size = Point()
    defaultDisplay.getSize(size)
    return size.y
}
