/*
 * Lets Room keep a List<Int> in one text column as a Gson JSON array; both directions build the
 * same TypeToken list type, so Gson knows the element type when reading.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class IntListConverter {
  @TypeConverter
  fun intListToString(list: List<Int>?): String? {
    val listType: Type = object : TypeToken<List<Int>>() {}.type
    val gson = Gson()
    return gson.toJson(list, listType)
  }

  @TypeConverter
  fun intList(json: String?): List<Int>? {
    val listType: Type = object : TypeToken<List<Int>>() {}.type
    val gson = Gson()
    return gson.fromJson(json, listType)
  }
}
