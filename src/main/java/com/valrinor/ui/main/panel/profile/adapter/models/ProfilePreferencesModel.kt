/*
 * Holds one preference row's text together with the enum id that identifies it.
 */
package com.valrinor.ui.main.panel.profile.adapter.models

import com.valrinor.ui.main.panel.profile.adapter.enums.PreferencesEnum

data class ProfilePreferencesModel(
    val id: PreferencesEnum,
    val title:String,
    val suggestedAction:String
)
