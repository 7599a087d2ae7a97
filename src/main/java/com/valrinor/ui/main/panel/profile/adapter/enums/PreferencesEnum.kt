/*
 * Enumerates the profile preference entries; each value serves as the id a clicked row reports
 * back.
 */
package com.valrinor.ui.main.panel.profile.adapter.enums

enum class PreferencesEnum {
    PREFERENCES_APPEARANCE,
    PREFERENCES_MAP_TOOL_LOCATION,
    PREFERENCES_COORDINATE_SYSTEM,
    PREFERENCES_HIDE_MAP_COORDINATE,
    PREFERENCES_RESET_LAYER_ORDERING,
    PREFERENCES_DIAGNOSTICS,
    PREFERENCES_FEEDBACK,
    PREFERENCES_SUPPORT,
    PREFERENCES_FAQ;
}
