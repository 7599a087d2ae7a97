package com.valrinor.ui.main.panel.maps.all.offline.create.provider

import java.io.File
import java.util.Locale

/**
 * Builds paths as dir / "child", e.g. filesDir / "offline" / "SAT".
 */
operator fun File.div(child: String): File = File(this, child)

/**
 * Bytes in the largest unit that keeps the number at 1 or more, with one decimal, e.g. 1536
 * gives "1.5 KB".
 */
fun formatSize(size: Long): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var value = size.toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    return String.format(Locale.getDefault(), "%.1f %s", value, units[unit])
}
