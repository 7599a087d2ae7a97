/*
 * Three detail levels, each carrying a depth of 3, 5 or 7.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

enum class DetailsLevel(val depth: Int) {
    LOW_DETAILS(3),
    MED_DETAILS(5),
    HIGH_DETAILS(7);
}
