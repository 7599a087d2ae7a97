/*
 * Lets a property delegate a BaseMapStyle to shared preferences by storing its ordinal as an int
 * under the given key, so reordering the enum's constants changes which style a stored value reads
 * back as.
 */
package com.valrinor.etc.managers.preferences

import android.content.SharedPreferences
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.putInt
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BaseMapStylePreference(
    private val preferences: SharedPreferences, private val key: String, private val defaultValue: BaseMapStyle
) : ReadWriteProperty<Any?, BaseMapStyle> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): BaseMapStyle {
        return BaseMapStyle.values()[preferences.getInt(key, defaultValue.ordinal)]
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: BaseMapStyle) {
        preferences.putInt(key, value.ordinal)
    }
}
