/*
 * Property delegates backed by SharedPreferences, one per value type, all built by delegate from a
 * getter lambda and a putter lambda. Each read goes to the preferences, so a value changed
 * elsewhere is seen on the next read. boolean_ wraps the boolean delegate to mirror writes into
 * LiveData, and two helpers write single values without a delegate.
 */
package com.valrinor.etc

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in these preferences under key: reads give the stored value or default, and
 * writes are applied at once.
 */
private fun <T> SharedPreferences.delegate(
    key: String,
    default: T,
    get: SharedPreferences.(String, T) -> T,
    put: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        edit().put(key, value).apply()
    }
}

/**
 * getString is nullable in its signature, so the Elvis falls back to default to keep the property
 * non-null.
 */
fun SharedPreferences.string(key: String, default: String): ReadWriteProperty<Any?, String> =
    delegate(key, default, { k, d -> getString(k, d) ?: d }, { k, v -> putString(k, v) })

fun SharedPreferences.long(key: String, default: Long): ReadWriteProperty<Any?, Long> =
    delegate(key, default, { k, d -> getLong(k, d) }, { k, v -> putLong(k, v) })

fun SharedPreferences.boolean(key: String, default: Boolean): ReadWriteProperty<Any?, Boolean> =
    delegate(key, default, { k, d -> getBoolean(k, d) }, { k, v -> putBoolean(k, v) })

/**
 * Same delegate as long, with key and default passed through unchanged.
 */
fun SharedPreferences.long_(key: String, default: Long): ReadWriteProperty<Any?, Long> = long(key, default)

fun SharedPreferences.int_(key: String, default: Int): ReadWriteProperty<Any?, Int> =
    delegate(key, default, { k, d -> getInt(k, d) }, { k, v -> putInt(k, v) })

/**
 * Like boolean, and every value written is also posted to liveData.
 */
fun SharedPreferences.boolean_(
    key: String,
    default: Boolean,
    liveData: MutableLiveData<Boolean>
): ReadWriteProperty<Any?, Boolean> {
    val stored = boolean(key, default)
    // Reads are forwarded to the stored delegate; only setValue is replaced.
    return object : ReadWriteProperty<Any?, Boolean> by stored {
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            stored.setValue(thisRef, property, value)
            // postValue hands the value to observers later on the main thread, after the
            // preference is already written.
            liveData.postValue(value)
        }
    }
}

/**
 * Writes outside any delegate, applied in the same background way.
 */
fun SharedPreferences.putInt(key: String, value: Int) = edit().putInt(key, value).apply()

fun SharedPreferences.putNonNullString(key: String, value: String) = edit().putString(key, value).apply()
