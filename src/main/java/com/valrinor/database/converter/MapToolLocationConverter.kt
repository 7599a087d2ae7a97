/*
 * Lets Room keep MapToolsLocationEnum columns as text, writing the String from fromEnum and
 * reading it back through toEnum.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum

class MapToolLocationConverter {
  @TypeConverter
  fun toEnum(type: String): MapToolsLocationEnum = MapToolsLocationEnum.toEnum(type)

  @TypeConverter
  fun toString(type: MapToolsLocationEnum): String = MapToolsLocationEnum.fromEnum(type)
}
