/*
 * Converts the map tools side to and from its name. Any string that matches no name, such as
 * "LEFT", becomes RIGHT_HAND.
 */
package com.valrinor.ui.main.panel.profile.preferences.enums

enum class MapToolsLocationEnum {
    LEFT_HAND,
    RIGHT_HAND;

    companion object {
        fun fromEnum(type: MapToolsLocationEnum) = type.name

        fun toEnum(type: String) = when(type) {
            LEFT_HAND.name -> LEFT_HAND
            RIGHT_HAND.name -> RIGHT_HAND
            else -> RIGHT_HAND
        }
    }
}
