/*
 * Lets Room keep HideMapCoordinatesEnum columns as text, writing the String from fromEnum and
 * reading it back through toEnum.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum

class HideMapCoordinatesConverter {
  @TypeConverter
  fun toEnum(type: String): HideMapCoordinatesEnum = HideMapCoordinatesEnum.toEnum(type)

  @TypeConverter
  fun toString(type: HideMapCoordinatesEnum): String = HideMapCoordinatesEnum.fromEnum(type)
}
