/*
 * Lets Room keep FeatureTypeEnum columns as integers, writing the number from fromEnum and
 * rebuilding the value with fromInt.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.valrinor.database.enums.FeatureTypeEnum

class FeatureTypeConverter {
  @TypeConverter
  fun toEnum(type: Int): FeatureTypeEnum = FeatureTypeEnum.fromInt(type)

  @TypeConverter
  fun toInt(type: FeatureTypeEnum): Int = FeatureTypeEnum.fromEnum(type)
}
