/*
 * Lets Room keep MethodEnum columns as text, converting through fromEnum on write and toEnum on
 * read.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.valrinor.ui.main.sync.reconciliation.enums.MethodEnum

class MethodTypeConverter {
  @TypeConverter
  fun toEnum(type: String): MethodEnum = MethodEnum.toEnum(type)

  @TypeConverter
  fun toString(type: MethodEnum): String = MethodEnum.fromEnum(type)
}
