/*
 * Lets Room keep MetaTypeEnum columns as text, converting through fromEnum on write and toEnum on
 * read.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.valrinor.ui.main.sync.reconciliation.enums.MetaTypeEnum

class MetaTypeConverter {
  @TypeConverter
  fun toEnum(type: String): MetaTypeEnum = MetaTypeEnum.toEnum(type)

  @TypeConverter
  fun toString(type: MetaTypeEnum): String = MetaTypeEnum.fromEnum(type)
}
