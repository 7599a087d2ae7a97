/*
 * Backs a ContentSortEnum property with shared preferences, keeping the constant's ordinal as an
 * int under the given key.
 */
package com.valrinor.etc.managers.preferences

import android.content.SharedPreferences
import com.valrinor.etc.putInt
import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ContentSortEnumPreference(
    private val preferences: SharedPreferences, private val key: String, private val defaultValue: ContentSortEnum
) : ReadWriteProperty<Any?, ContentSortEnum> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): ContentSortEnum {
        // When nothing is stored, the default's ordinal indexes values(), so a missing key reads
        // back as defaultValue itself.
        return ContentSortEnum.values()[preferences.getInt(key, defaultValue.ordinal)]
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ContentSortEnum) {
        preferences.putInt(key, value.ordinal)
    }
}
