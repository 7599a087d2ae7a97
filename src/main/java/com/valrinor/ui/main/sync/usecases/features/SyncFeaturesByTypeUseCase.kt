/*
 * Maps one server sync result onto a local feature entity and stores it. The entity is either the
 * local feature with the same server id or a new one. Geometry is copied according to the feature
 * type. Notes, colour, distance, duration, timestamps and icon are then copied the same way for
 * every type. Finally the entity is updated through one injected use case or saved through the
 * other, and the Long.toDate extension turns the server timestamps into dates.
 */
package com.valrinor.ui.main.sync.usecases.features

import android.annotation.SuppressLint
import android.util.Log
import com.valrinor.api.models.response.sync.SyncFeaturesResultModel
import com.valrinor.api.models.response.sync.isElevationDouble
import com.valrinor.api.models.response.sync.isLatitudeDouble
import com.valrinor.api.models.response.sync.isLongitudeDouble
import com.valrinor.api.models.response.sync.toElevation
import com.valrinor.api.models.response.sync.toLatitude
import com.valrinor.api.models.response.sync.toLineList
import com.valrinor.api.models.response.sync.toLongitude
import com.valrinor.api.models.response.sync.toTrackList
import com.valrinor.database.converter.models.CoordinatesModel
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.log
import com.valrinor.ui.main.home.extentions.getRgbColorToString
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class SyncFeaturesByTypeUseCase @Inject constructor(
    val saveFeatureUseCase: SaveFeatureUseCase,
    val updateFeatureUseCase: UpdateFeatureUseCase
) {

    @SuppressLint("DefaultLocale")
    fun syncFeature(
        serverFeature: SyncFeaturesResultModel,
        featureTypeEnum: FeatureTypeEnum,
        existingFeatures: List<FeaturesEntity>
    ): FeaturesEntity {
        var isExistingFeature = false
        var feature = FeaturesEntity()

        // The loop has no break, so if several local entities share the server id, the last one in
        // the list is the one reused.
        for (localEntity in existingFeatures) {

            if (serverFeature.id == localEntity.serverId) {
                isExistingFeature = true
                feature = localEntity
            }
        }

        // An existing entity is changed in place, so any field not assigned below keeps its stored
        // value; a new entity keeps the FeaturesEntity defaults.
        feature.serverId = serverFeature.id
        feature.title = serverFeature.title

        when (featureTypeEnum) {
            FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
                // A latitude or longitude that is not a double becomes 0.0 rather than failing the
                // sync.
                feature.latitude = if (serverFeature.geometry.isLatitudeDouble()) {
                    serverFeature.geometry.toLatitude()
                } else {
                    0.0
                }

                feature.longitude = if (serverFeature.geometry.isLongitudeDouble()) {
                    serverFeature.geometry.toLongitude()
                } else {
                    0.0
                }

                // Elevation is read only when a third coordinate exists; otherwise the entity's
                // previous elevation stays as it was.
                if (serverFeature.geometry.coordinates.size > 2) {
                    feature.elevation = if (serverFeature.geometry.isElevationDouble()) {
                        serverFeature.geometry.toElevation().toInt()
                    } else {
                        0
                    }
                }
            }

            FeatureTypeEnum.ENTITY_TYPE_POLYGON,
            FeatureTypeEnum.ENTITY_TYPE_LINE -> {
                val coordinateList = arrayListOf<CoordinatesModel>()

                for (point in serverFeature.geometry.toLineList()) {
                    // Points are read as longitude first and latitude second, so [12.5, 41.9]
                    // becomes a CoordinatesModel with latitude 41.9 and longitude 12.5.
                    val lat = point[1].toDouble()
                    val lng = point[0].toDouble()
                    coordinateList.add(CoordinatesModel(lat, lng))
                }

                feature.coordinates = coordinateList
            }

            FeatureTypeEnum.ENTITY_TYPE_TRACK -> {
                val coordinateList = arrayListOf<CoordinatesModel>()
                // Every segment is appended to one flat list, so segments [[a, b], [c]] give
                // coordinates a, b, c; if there are no segments, the assignment never runs and the
                // old coordinates remain.
                for (trackCoordinates in serverFeature.geometry.toTrackList()) {
                    for (point in trackCoordinates) {
                        val lat = point[1].toDouble()
                        val lng = point[0].toDouble()
                        coordinateList.add(CoordinatesModel(lat, lng))
                    }
                    feature.coordinates = coordinateList
                }
            }

            else -> {}
        }

        // Only the first note is kept, and an empty string is used when there are none.
        feature.description = if (serverFeature.notes.isNotEmpty()) {
            serverFeature.notes[0].content
        } else {
            ""
        }

        feature.color = serverFeature.properties.color.getRgbColorToString()
        feature.distance = serverFeature.properties.distance.toFloat()
        feature.time = serverFeature.properties.duration
        feature.date = serverFeature.properties.created.toDate()
        feature.lastModifiedDate = serverFeature.properties.updated.toDate()

        // If the icon name cannot be mapped, the error is logged, the image keeps its previous
        // value, and the sync continues.
        val serverName = serverFeature.properties.icon.lowercase(Locale.getDefault())
        try {
            feature.image = SpeciesEnum.getNameFromServerName(serverName)
        } catch (e: Throwable) {
            log(Log.ERROR, SYNC_TAG, "Can't map server feature image: $serverName")
        }

        feature.type = featureTypeEnum

        // isExistingFeature is true only when a local entity matched, so that entity is updated in
        // place; otherwise a new row is saved and its returned id stored on the feature.
        if (isExistingFeature) {
            updateFeatureUseCase.updateAsync(feature)
        } else {
            // A new entity gets its local id from the save, so the returned entity can be told
            // apart from unsaved ones.
            feature.id = saveFeatureUseCase.saveAsync(feature)
        }

        return feature
    }
}

// Values with up to 10 digits are taken as seconds, longer ones as milliseconds.
fun Long.toDate(): Date {
    // For example, 1700000000 has 10 digits and is multiplied by 1000, while 1700000000000 has 13
    // digits and is used as it is.
    return if (this.toString().length <= 10) {
        Date(this * 1000)
    } else {
        Date(this)
    }
}
