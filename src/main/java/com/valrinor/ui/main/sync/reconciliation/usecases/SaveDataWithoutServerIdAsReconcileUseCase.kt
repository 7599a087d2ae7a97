/*
 * Finds locally stored features, collections and photos that have no server id yet and gives each
 * one a random UUID as its serverId. The record is saved with that id, and then a create entry
 * keyed by the same id is queued through CreateReconcileEntityRepository.
 * saveNotSyncedDataToReconcile runs the three passes in a fixed order.
 */
package com.valrinor.ui.main.sync.reconciliation.usecases

import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.ui.main.home.extentions.getServerCreateCollection
import com.valrinor.ui.main.home.extentions.getServerCreateFeaturePhoto
import com.valrinor.ui.main.home.extentions.getServerCreateLine
import com.valrinor.ui.main.home.extentions.getServerCreateTrack
import com.valrinor.ui.main.home.extentions.getServerCreateWaypoint
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesWithoutServerIdUseCase
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.FetchAllFeaturesPhotosWithoutServerIdUseCase
import com.valrinor.ui.main.home.usecases.photos.FetchLinkedPhotosToFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionWithoutServerIdUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository

import java.util.UUID

import javax.inject.Inject

class SaveDataWithoutServerIdAsReconcileUseCase @Inject constructor(
    val fetchAllFeaturesWithoutServerIdUseCase: FetchAllFeaturesWithoutServerIdUseCase,
    val fetchAllCollectionWithoutServerIdUseCase: FetchAllCollectionWithoutServerIdUseCase,
    val fetchAllFeaturesPhotosWithoutServerIdUseCase: FetchAllFeaturesPhotosWithoutServerIdUseCase,
    val fetchLinkedPhotosToFeatureUseCase: FetchLinkedPhotosToFeatureUseCase,
    val createReconcileEntityRepository: CreateReconcileEntityRepository,
    val updateFeatureUseCase: UpdateFeatureUseCase,
    val updateCollectionUseCase: UpdateCollectionUseCase,
    val updateFeaturePhotosUseCase: UpdateFeaturePhotosUseCase,
) {

    /**
     * Collections are processed one at a time, so if a call throws midway, the collections before
     * it stay updated and queued.
     */
    suspend fun saveCollectionsAsReconcile() {
        // A null result from fetch is treated as an empty list, so nothing is queued.
        fetchAllCollectionWithoutServerIdUseCase.fetch().orEmpty().forEach { collection ->
            // Assign a fresh server id and save it before queuing the reconcile entry
            collection.serverId = UUID.randomUUID().toString()
            // The new id is saved before the entry is created, so the stored row and the reconcile
            // entry share one serverId.
            updateCollectionUseCase.update(collection)

            // The same new serverId keys the entry, and the payload is built with isOffline = true.
            createReconcileEntityRepository.createCollection(collection.serverId, collection.getServerCreateCollection(isOffline = true))
        }
    }

    suspend fun saveFeaturesAsReconcile() {
        fetchAllFeaturesWithoutServerIdUseCase.fetch().forEach { feature ->
            feature.serverId = UUID.randomUUID().toString()
            updateFeatureUseCase.update(feature)

            // A new serverId is assigned and saved for every type, but only waypoints, lines and
            // tracks get a reconcile entry; any other type falls to the empty else branch.
            when (feature.type) {
                FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
                    // The waypoint payload carries no photo server id because photos get their own
                    // reconcile entries in savePhotosAsReconcile.
                    createReconcileEntityRepository.createFeature(feature.serverId, feature.getServerCreateWaypoint(isOffline = true, serverPhotoId = null))
                }

                FeatureTypeEnum.ENTITY_TYPE_LINE -> {
                    createReconcileEntityRepository.createFeatureLine(feature.serverId, feature.getServerCreateLine(isOffline = true))
                }

                FeatureTypeEnum.ENTITY_TYPE_TRACK -> {
                    createReconcileEntityRepository.createFeatureTrack(feature.serverId, feature.getServerCreateTrack(isOffline = true))
                }

                else -> {}
            }
        }
    }

    suspend fun savePhotosAsReconcile() {
        // A photo with no linked feature is skipped completely: it gets no serverId, is not
        // updated, and nothing is queued for it.
        fetchAllFeaturesPhotosWithoutServerIdUseCase.fetch().forEach { photo ->
            fetchLinkedPhotosToFeatureUseCase.fetchFeatureByPhotoId(photo.id)?.let { feature ->
                photo.serverId = UUID.randomUUID().toString()
                updateFeaturePhotosUseCase.update(photo)
                // The payload refers to the parent feature by its serverId, and no isOffline flag
                // is passed here, unlike for features and collections.
                createReconcileEntityRepository.createFeaturePhoto(photo.serverId, photo.getServerCreateFeaturePhoto(feature.serverId))
            }
        }
    }

    /**
     * Features run before photos so that a feature fetched here without a serverId already has one
     * by the time its photos are built with feature.serverId.
     */
    suspend fun saveNotSyncedDataToReconcile() {
        saveFeaturesAsReconcile()
        saveCollectionsAsReconcile()
        savePhotosAsReconcile()
    }
}
