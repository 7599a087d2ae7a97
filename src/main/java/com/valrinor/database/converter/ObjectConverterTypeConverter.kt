/*
 * Lets Room keep ObjectConvertTypeEnum columns as text, writing the String from fromEnum and
 * reading it back through toEnum.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.valrinor.ui.main.sync.reconciliation.enums.ObjectConvertTypeEnum

class ObjectConverterTypeConverter {
  @TypeConverter
  fun toEnum(type: String): ObjectConvertTypeEnum = ObjectConvertTypeEnum.toEnum(type)

  @TypeConverter
  fun toString(type: ObjectConvertTypeEnum): String = ObjectConvertTypeEnum.fromEnum(type)
}
