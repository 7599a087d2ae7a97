/*
 * Lets Room keep AppearanceEnum columns as text, writing the String from fromEnum and rebuilding
 * the value with toEnum on read.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum

class AppearanceModeConverter {
  @TypeConverter
  fun toEnum(type: String): AppearanceEnum = AppearanceEnum.toEnum(type)

  @TypeConverter
  fun toString(type: AppearanceEnum): String = AppearanceEnum.fromEnum(type)
}
