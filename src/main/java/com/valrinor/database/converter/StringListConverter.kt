/*
 * Lets Room keep a List<String> in one text column as a Gson JSON array, using one TypeToken list
 * type for writing and reading.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class StringListConverter {
  @TypeConverter
  fun listToString(list: List<String>?): String? {
    val listType: Type = object : TypeToken<List<String>>() {}.type
    val gson = Gson()
    return gson.toJson(list, listType)
  }

  @TypeConverter
  fun stringList(json: String?): List<String>? {
    val listType: Type = object : TypeToken<List<String>>() {}.type
    val gson = Gson()
    // Gson returns null when given a null string, so a null column reads back as a null list.
    return gson.fromJson(json, listType)
  }
}
