/*
 * Extension helpers that read a geometry's untyped coordinates, either as one point at indexes 0,
 * 1 and 2 or as nested lists for lines and tracks.
 */
@file:JvmName("SyncFeaturesGeometryModelKt")

package com.valrinor.api.models.response.sync

fun SyncFeaturesGeometryModel.isLongitudeDouble(): Boolean = coordinates[0] is Double

fun SyncFeaturesGeometryModel.isLatitudeDouble(): Boolean = coordinates[1] is Double

fun SyncFeaturesGeometryModel.isElevationDouble(): Boolean = coordinates[2] is Double

/**
 * Casting to Number accepts any numeric type, but a non-number or a list shorter than the index
 * throws.
 */
fun SyncFeaturesGeometryModel.toLongitude(): Double = (coordinates[0] as Number).toDouble()

fun SyncFeaturesGeometryModel.toLatitude(): Double = (coordinates[1] as Number).toDouble()

fun SyncFeaturesGeometryModel.toElevation(): Double = (coordinates[2] as Number).toDouble()

/**
 * This unchecked cast does not verify element types, so a wrong shape fails only when an element
 * is used.
 */
@Suppress("UNCHECKED_CAST")
fun SyncFeaturesGeometryModel.toLineList(): List<List<Double>> = coordinates as List<List<Double>>

@Suppress("UNCHECKED_CAST")
fun SyncFeaturesGeometryModel.toTrackList(): List<List<List<Double>>> = coordinates as List<List<List<Double>>>
