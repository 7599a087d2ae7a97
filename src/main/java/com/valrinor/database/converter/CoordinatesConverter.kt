/*
 * Lets Room keep a whole list of CoordinatesModel in one text column as a Gson JSON array, and
 * read it back.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.valrinor.database.converter.models.CoordinatesModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class CoordinatesConverter {
  @TypeConverter
  fun coordinatesToString(list: List<CoordinatesModel>?): String? {
    // The TypeToken keeps the element type, so Gson rebuilds CoordinatesModel objects instead of
    // generic maps when reading.
    val listType: Type = object : TypeToken<List<CoordinatesModel>>() {}.type
    val gson = Gson()
    return gson.toJson(list, listType)
  }

  @TypeConverter
  fun stringToCoordinates(json: String?): List<CoordinatesModel>? {
    val listType: Type = object : TypeToken<List<CoordinatesModel>>() {}.type
    val gson = Gson()
    return gson.fromJson(json, listType)
  }
}
