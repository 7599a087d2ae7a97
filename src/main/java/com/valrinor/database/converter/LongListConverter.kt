/*
 * Lets Room keep a List<Long> in one text column as a Gson JSON array; both directions build the
 * same TypeToken list type, so Gson knows the element type when reading.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class LongListConverter {
  @TypeConverter
  fun longListToString(list: List<Long>?): String? {
    val listType: Type = object : TypeToken<List<Long>>() {}.type
    val gson = Gson()
    return gson.toJson(list, listType)
  }

  @TypeConverter
  fun longList(json: String?): List<Long>? {
    val listType: Type = object : TypeToken<List<Long>>() {}.type
    val gson = Gson()
    return gson.fromJson(json, listType)
  }
}
