/*
 * Lets Room store Date columns as epoch milliseconds; a null timestamp reads as the current time,
 * and a null Date is written as 0.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import java.util.Date

class DateConverter {
  @TypeConverter
  fun toDate(timestamp: Long?): Date =
    when (timestamp) {
      null -> Date()
      else -> Date(timestamp)
    }

  @TypeConverter
  fun toTimestamp(date: Date?): Long =
    when (date) {
      null -> 0
      else -> date.time
    }
}
