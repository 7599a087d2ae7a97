/*
 * Lets Room keep DownloadState columns as text through fromEnum and toEnum; the @Inject
 * constructor also lets the injector create instances.
 */
package com.valrinor.database.converter

import androidx.room.TypeConverter

import com.valrinor.database.enums.DownloadState

import javax.inject.Inject

class DownloadStateConverter @Inject constructor() {
  @TypeConverter
  fun toEnum(type: String): DownloadState = DownloadState.toEnum(type)

  @TypeConverter
  fun toString(type: DownloadState): String = DownloadState.fromEnum(type)
}
