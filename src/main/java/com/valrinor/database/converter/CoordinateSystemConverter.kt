/*
 * Lets Room keep CoordinatesSystemEnum columns as text; each write goes through fromEnum and each
 * read goes back through toEnum.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.valrinor.ui.main.panel.profile.preferences.enums.CoordinatesSystemEnum

class CoordinateSystemConverter {
  @TypeConverter
  fun toEnum(type: String): CoordinatesSystemEnum = CoordinatesSystemEnum.toEnum(type)

  @TypeConverter
  fun toString(type: CoordinatesSystemEnum): String = CoordinatesSystemEnum.fromEnum(type)
}
