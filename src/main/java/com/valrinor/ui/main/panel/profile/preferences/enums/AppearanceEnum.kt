/*
 * Converts appearance choices to and from saved strings. toEnum matches names exactly and
 * case-sensitively, so text such as "dark_mode" becomes DEVICE_SETTING.
 */
package com.valrinor.ui.main.panel.profile.preferences.enums

enum class AppearanceEnum {

    DARK_MODE,
    LIGHT_MODE,
    DEVICE_SETTING;

    companion object {
        fun fromEnum(type: AppearanceEnum) = type.name

        fun toEnum(type: String) = when(type) {
            DARK_MODE.name -> DARK_MODE
            LIGHT_MODE.name -> LIGHT_MODE
            DEVICE_SETTING.name -> DEVICE_SETTING
            else -> DEVICE_SETTING
        }
    }

}
