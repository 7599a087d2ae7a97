/*
 * Saves the hide-coordinates flag as its name. toEnum reads any text other than "YES" as NO.
 */
package com.valrinor.ui.main.panel.profile.preferences.enums

enum class HideMapCoordinatesEnum {
    YES,
    NO;

    companion object {
        fun fromEnum(type: HideMapCoordinatesEnum) = type.name

        fun toEnum(type: String) = when(type) {
            YES.name -> YES
            NO.name -> NO
            else -> NO
        }
    }
}
