/*
 * Converts locally stored records (collections, features, offline maps and layers, photos,
 * reconciliation rows) into the generated request models sent to the server. Each function builds
 * a fresh model and copies fields into it. For collections and features, the isOffline flag
 * decides whether the local identifier and timestamps are filled in; otherwise only content fields
 * such as the title are set. Timestamps come from Date().timeInSeconds(), defined at the end,
 * which turns the current clock into whole seconds. Offline map conversion reuses
 * toServerOfflineLayer for each layer, and reconcile payloads are parsed from stored JSON into a
 * type the caller chooses.
 */
package com.valrinor.ui.main.home.extentions

import com.valrinor.api.models.generated.collections.CollectionGenModel
import com.valrinor.api.models.generated.features.FeatureGenModel
import com.valrinor.api.models.generated.features.FeatureLineGenModel
import com.valrinor.api.models.generated.features.FeaturePhotoReconcileGenModel
import com.valrinor.api.models.generated.features.FeatureTrackGenModel
import com.valrinor.api.models.generated.features.update.FeatureLineUpdateGenModel
import com.valrinor.api.models.generated.features.update.FeatureLineUpdatePropertiesGenModel
import com.valrinor.api.models.generated.features.update.FeatureUpdateNotesGenModel
import com.valrinor.api.models.generated.features.update.FeatureWaypointUpdateGenModel
import com.valrinor.api.models.generated.features.update.FeatureWaypointUpdateGeometryModel
import com.valrinor.api.models.generated.features.update.FeatureWaypointUpdatePropertiesGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsCenterGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsGeometryGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsLayersGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsScaleGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsUpdateGenModel
import com.valrinor.api.models.generated.reconcile.ReconcileTransactionGenModel
import com.valrinor.api.models.response.layers.LayerUrlsModel
import com.valrinor.database.converter.models.toServerTrackCoordinates
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.entity.offline.data.OfflineMapWIthOfflineLayerDataModel
import com.valrinor.etc.helpers.DistanceAndAreaSumHelper
import com.valrinor.ui.main.panel.feature.edit.views.species.enums.SpeciesEnum
import com.google.gson.Gson
import java.io.File
import java.util.Date
import kotlin.math.roundToInt

/**
 * Removal sends only the identifier, and only when isOffline is true; otherwise the returned model
 * has nothing set by this function.
 */
fun CollectionsEntity.getServerRemoveCollection(isOffline: Boolean): CollectionGenModel {
    val serverModel = CollectionGenModel()
    if (isOffline) {
        serverModel.uuid = serverId
    }
    return serverModel
}

/**
 * When isOffline is true, created and updated hold the same second; the title is sent in both
 * cases.
 */
fun CollectionsEntity.getServerCreateCollection(isOffline: Boolean): CollectionGenModel {
    val serverModel = CollectionGenModel()
    if (isOffline) {
        serverModel.uuid = serverId
        serverModel.created = Date().timeInSeconds()
        // Copying created instead of reading the clock again keeps both values equal even if a
        // second boundary passes between two readings.
        serverModel.updated = serverModel.created
    }
    serverModel.title = name
    return serverModel
}

/**
 * An update stamps only updated and leaves created unset, because the record already exists.
 */
fun CollectionsEntity.getServerUpdateCollection(isOffline: Boolean): CollectionGenModel {
    val serverModel = CollectionGenModel()
    if (isOffline) {
        serverModel.uuid = serverId
        serverModel.updated = Date().timeInSeconds()
    }
    serverModel.title = name
    return serverModel
}


/**
 * Unlike collection removal, feature removal also stamps updated when isOffline is true.
 */
fun FeaturesEntity.getServerRemoveFeature(isOffline: Boolean): FeatureGenModel {
    val serverModel = FeatureGenModel()
    if (isOffline) {
        serverModel.uuid = serverId
        serverModel.updated = Date().timeInSeconds()
    }
    return serverModel
}

/**
 * A null serverPhotoId leaves photoIds as the model's default; a non-null id becomes a one-element
 * list. The icon name is derived from image through SpeciesEnum.getNameFromServerName.
 */
fun FeaturesEntity.getServerCreateWaypoint(
    isOffline: Boolean,
    serverPhotoId: String?
): FeatureGenModel {
    val color = toRGBColor()
    val coordinates = getCoordinatesFromLocation()
    val serverModel = FeatureGenModel()
    if (isOffline) {
        serverModel.uuid = serverId
        serverModel.created = Date().timeInSeconds()
        serverModel.updated = serverModel.created
    }
    serverModel.title = title
    serverModel.color = color
    serverModel.icon = image.let {
        SpeciesEnum.getNameFromServerName(it)
    }
    serverModel.coordinates = coordinates
    serverPhotoId?.let {
        serverModel.photoIds = mutableListOf(it)
    }
    return serverModel
}

/**
 * Unlike create, update nests color and icon inside properties and coordinates inside geometry,
 * and it also carries the description as a note.
 */
fun FeaturesEntity.getServerUpdateWaypoint(
    isOffline: Boolean, serverPhotoId: String?
): FeatureWaypointUpdateGenModel {
    val coordinates = getCoordinatesFromLocation()

    val properties = FeatureWaypointUpdatePropertiesGenModel(
        color = toRGBColor(), icon = SpeciesEnum.getNameFromServerName(image)
    )

    val geometry = FeatureWaypointUpdateGeometryModel(
        coordinates = coordinates
    )
    val serverModel = FeatureWaypointUpdateGenModel()

    if (isOffline) {
        serverModel.uuid = serverId
        serverModel.updated = Date().timeInSeconds()
    }
    serverModel.title = title
    serverModel.geometry = geometry
    serverModel.properties = properties
    serverPhotoId?.let {
        serverModel.photoIds = mutableListOf(it)
    }

    // One note holding the description is appended to the model's notes list on every call, so the
    // list's existing entries are kept.
    val noteObject = FeatureUpdateNotesGenModel()
    noteObject.content = description
    serverModel.notes.add(noteObject)

    return serverModel
}

fun FeaturesEntity.getServerUpdateLine(
    isOffline: Boolean, serverPhotoId: String?
): FeatureLineUpdateGenModel {
    val coordinates = getCoordinates()
    // weight.toInt() truncates toward zero, so a weight of 3.8 is sent as a stroke width of 3.
    val properties = FeatureLineUpdatePropertiesGenModel(
        color = toRGBColor(), strokeWidth = weight.toInt()
    )
    // Distance is computed from the entity's coordinates property, not from the list returned by
    // getCoordinates above.
    val distance = DistanceAndAreaSumHelper.getNumberDistanceInKm(this.coordinates.toMutableList())
    val serverModel = FeatureLineUpdateGenModel()

    if (isOffline) {
        serverModel.uuid = serverId
        serverModel.updated = Date().timeInSeconds()
    }
    serverModel.title = title
    serverModel.coordinates = coordinates
    serverModel.properties = properties
    // toInt truncates the kilometre value, so 2.9 km is sent as 2.
    serverModel.distance = distance.toInt()
    serverPhotoId?.let {
        serverModel.photoIds = mutableListOf(it)
    }
    val noteObject = FeatureUpdateNotesGenModel()
    noteObject.content = description
    serverModel.notes.add(noteObject)

    return serverModel
}

/**
 * A track has no photo or note and, unlike a line, sends time intervals alongside its coordinates.
 */
fun FeaturesEntity.getServerCreateTrack(isOffline: Boolean): FeatureTrackGenModel {
    val serverModel = FeatureTrackGenModel()
    if (isOffline) {
        serverModel.uuid = serverId
        serverModel.created = Date().timeInSeconds()
        serverModel.updated = serverModel.created
    }
    serverModel.title = title
    serverModel.color = toRGBColor()
    serverModel.icon = image.let {
        SpeciesEnum.getNameFromServerName(it)
    }
    // The stored coordinates are converted with toServerTrackCoordinates rather than the
    // getCoordinates helper used for lines.
    serverModel.coordinates = coordinates.toServerTrackCoordinates()
    // The whole coordinateTimeIntervals value is wrapped as the single element of a list.
    serverModel.coordinateTimeIntervals = listOf(coordinateTimeIntervals)
    return serverModel
}

/**
 * Creating a line sends no distance, photos or note; those are only added by getServerUpdateLine.
 */
fun FeaturesEntity.getServerCreateLine(isOffline: Boolean): FeatureLineGenModel {
    val color = toRGBColor()
    val coordinates = getCoordinates()

    val serverModel = FeatureLineGenModel()
    if (isOffline) {
        serverModel.uuid = serverId
        serverModel.created = Date().timeInSeconds()
        serverModel.updated = serverModel.created
    }
    serverModel.title = title
    serverModel.color = color
    serverModel.icon = image.let {
        SpeciesEnum.getNameFromServerName(it)
    }
    serverModel.coordinates = coordinates
    return serverModel
}

/**
 * Only the title and layers are sent for an update; geometry, scale and size are not included.
 */
fun OfflineMapEntity.getServerUpdateOfflineMap(offlineLayersList: List<OfflineLayerEntity>): OfflineMapsUpdateGenModel {
    val updateMapModel = OfflineMapsUpdateGenModel()
    updateMapModel.title = title
    updateMapModel.offlineLayers = offlineLayersList.map {
        it.toServerOfflineLayer()
    }
    return updateMapModel
}

fun OfflineMapWIthOfflineLayerDataModel.getServerSaveOfflineMap(): OfflineMapsGenModel {
    val offlineMap = offlineMapEntity
    val offlineLayerList = offlineLayersEntity
    // The center is built with longitude first, then latitude.
    val serverOfflineMapsCenterModel = OfflineMapsCenterGenModel(offlineMap.longitude, offlineMap.latitude)
    val serverOfflineMapsGeometryModel = OfflineMapsGeometryGenModel(
        serverOfflineMapsCenterModel,
        offlineMap.downloadArea.xMin,
        offlineMap.downloadArea.xMax,
        offlineMap.downloadArea.yMin,
        offlineMap.downloadArea.yMax
    )

    val serverOfflineMapsLayerslist = offlineLayerList.map {
        it.toServerOfflineLayer()
    }
    val minScale = offlineMap.minScale
    val maxScale = offlineMap.maxScale

    // roundToInt rounds halves upward, so a scale of 2500.5 becomes 2501; it throws on NaN.
    val serverOfflineMapsScaleModel = OfflineMapsScaleGenModel(
        minScale.roundToInt(),
        maxScale.roundToInt()
    )
    return OfflineMapsGenModel(
        serverOfflineMapsGeometryModel,
        serverOfflineMapsLayerslist,
        offlineMap.resolution,
        offlineMap.levelIDs,
        serverOfflineMapsScaleModel,
        offlineMap.title,
        offlineMap.size
    )
}

fun OfflineLayerEntity.toServerOfflineLayer(): OfflineMapsLayersGenModel {
    // The main resource and vector URL are combined into one LayerUrlsModel.
    return OfflineMapsLayersGenModel(stateName,
        serverLayerId,
        categoryName,
        categoryId,
        layerName,
        LayerUrlsModel(mainRes, vectorUrl),
        categoryName
    )
}

/**
 * Unlike the other builders, this one always sets uuid and both timestamps and links the photo to
 * exactly one feature.
 */
fun PhotosEntity.getServerCreateFeaturePhoto(featureId: String): FeaturePhotoReconcileGenModel {
    val serverModel = FeaturePhotoReconcileGenModel()
    serverModel.uuid = serverId
    serverModel.featureIds = mutableListOf(featureId)
    serverModel.photoId = id
    // The title is just the file name of the local path, without its directories.
    serverModel.title = File(localPhotoUrl).name
    serverModel.photoUrl = localPhotoUrl
    serverModel.created = Date().timeInSeconds()
    // Since the value is in seconds, adding 1000 makes updated 1000 seconds later than created,
    // for example 500 and 1500.
    serverModel.updated = Date().timeInSeconds() + 1000
    return serverModel
}

/**
 * The reified T lets T::class.java be read at runtime, so Gson can parse the stored payload JSON
 * into the caller's type. A new Gson instance is created for each call.
 */
inline fun <reified T : Any> ReconciliationEntity.getServerReconcileFeature(): ReconcileTransactionGenModel {
    val gson = Gson()
    val payloadObject = gson.fromJson(payload, T::class.java)
    // metaType and method are sent as their string forms next to the parsed payload.
    return ReconcileTransactionGenModel(
        uuid = uuid, metaType.string, method.string, payloadObject
    )
}

/**
 * Integer division drops the milliseconds, so 12345 ms becomes 12 seconds.
 */
fun Date.timeInSeconds() = this.time / 1000
