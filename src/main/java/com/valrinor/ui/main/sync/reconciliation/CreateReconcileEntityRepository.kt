/*
 * Queues local changes to collections, features, lines, tracks, waypoints and photos as
 * ReconciliationEntity rows for later reconciliation. Each method stamps a row with the given
 * uuid, the user id currently held by UserPreferencesRepository, a MetaTypeEnum, a MethodEnum and
 * an ObjectConvertTypeEnum. It serialises the model argument to JSON with Gson as the payload and
 * writes the row through ReconciliationDao inside an io block. The plain methods always insert a
 * new row. The three Notes methods first ask FindReconcileEntityExistenceUseCase for an existing
 * update row for the uuid and overwrite its payload, inserting only when the lookup returns null.
 */
package com.valrinor.ui.main.sync.reconciliation

import com.valrinor.api.models.generated.collections.CollectionGenModel
import com.valrinor.api.models.generated.features.FeatureGenModel
import com.valrinor.api.models.generated.features.FeatureLineGenModel
import com.valrinor.api.models.generated.features.FeaturePhotoReconcileGenModel
import com.valrinor.api.models.generated.features.FeatureTrackGenModel
import com.valrinor.api.models.generated.features.FeatureWithCollectionsGenModel
import com.valrinor.api.models.generated.features.update.FeatureLineUpdateGenModel
import com.valrinor.api.models.generated.features.update.FeatureWaypointUpdateGenModel
import com.valrinor.api.models.generated.photos.FeaturePhotosGenModel
import com.valrinor.database.dao.ReconciliationDao
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.home.usecases.reconcile.FindReconcileEntityExistenceUseCase
import com.valrinor.ui.main.sync.reconciliation.enums.MetaTypeEnum
import com.valrinor.ui.main.sync.reconciliation.enums.MethodEnum
import com.valrinor.ui.main.sync.reconciliation.enums.ObjectConvertTypeEnum
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps no mutable state of its own; every call reads loggedInUserId afresh, so a row records
 * whoever is logged in when the call runs.
 */
@Singleton
class CreateReconcileEntityRepository @Inject constructor(
    private val reconciliationDao: ReconciliationDao,
    private val gson: Gson,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val findReconcileEntityExistenceUseCase: FindReconcileEntityExistenceUseCase
) {

    /**
     * Queues a collection creation whose payload is the whole CollectionGenModel as JSON.
     */
    suspend fun createCollection(uuid: String, collectionGenModel: CollectionGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.COLLECTION
        entity.method = MethodEnum.CREATE
        entity.objectConvertType = ObjectConvertTypeEnum.CREATE_COLLECTION_TYPE

        // The model is turned into a string here, so later changes to collectionGenModel do not
        // reach the stored payload.
        entity.payload = gson.toJson(collectionGenModel)

        // Insert only; no lookup for an earlier row with this uuid is made, unlike
        // updateCollectionNotes.
        reconciliationDao.add(entity)
    }

    /**
     * Feature, line and track creations all use metaType FEATURE with method CREATE, so
     * objectConvertType is the only field that tells them apart.
     */
    suspend fun createFeature(uuid: String, featureGenModel: FeatureGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.FEATURE
        entity.method = MethodEnum.CREATE
        entity.objectConvertType = ObjectConvertTypeEnum.CREATE_FEATURE_TYPE

        entity.payload = gson.toJson(featureGenModel)

        reconciliationDao.add(entity)
    }

    /**
     * Line creation stores FeatureLineGenModel, while updateLine stores the separate
     * FeatureLineUpdateGenModel under UPDATE_FEATURE_LINE_TYPE.
     */
    suspend fun createFeatureLine(uuid: String, featureLineGenModel: FeatureLineGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.FEATURE
        entity.method = MethodEnum.CREATE
        entity.objectConvertType = ObjectConvertTypeEnum.CREATE_FEATURE_LINE_TYPE

        entity.payload = gson.toJson(featureLineGenModel)

        reconciliationDao.add(entity)
    }

    /**
     * Photo creation stores a FeaturePhotoReconcileGenModel, while removeFeaturePhoto stores a
     * FeaturePhotosGenModel, so the two rows carry different JSON shapes under different convert
     * types.
     */
    suspend fun createFeaturePhoto(uuid: String, featurePhotoReconcileGenModel: FeaturePhotoReconcileGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.PHOTO
        entity.method = MethodEnum.CREATE
        entity.objectConvertType = ObjectConvertTypeEnum.CREATE_FEATURE_PHOTO_TYPE

        entity.payload = gson.toJson(featurePhotoReconcileGenModel)

        reconciliationDao.add(entity)
    }

    /**
     * Same shape as createFeatureLine, differing only in CREATE_FEATURE_TRACK_TYPE and the track
     * model in the payload.
     */
    suspend fun createFeatureTrack(uuid: String, featureTrackGenModel: FeatureTrackGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.FEATURE
        entity.method = MethodEnum.CREATE
        entity.objectConvertType = ObjectConvertTypeEnum.CREATE_FEATURE_TRACK_TYPE

        entity.payload = gson.toJson(featureTrackGenModel)

        reconciliationDao.add(entity)
    }

    /**
     * Linking a feature to a collection is filed under metaType COLLECTION rather than FEATURE;
     * removeFeatureLinkFromCollection uses the same metaType and convert type with method DELETE.
     */
    suspend fun createLinkFeatureToCollection(uuid: String, featureWithCollectionsGenModel: FeatureWithCollectionsGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.COLLECTION
        entity.method = MethodEnum.CREATE
        entity.objectConvertType = ObjectConvertTypeEnum.LINK_FEATURE_TO_COLLECTION_TYPE

        entity.payload = gson.toJson(featureWithCollectionsGenModel)

        reconciliationDao.add(entity)
    }

    suspend fun removeCollection(uuid: String, collectionGenModel: CollectionGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.COLLECTION
        entity.method = MethodEnum.DELETE
        // createCollection uses the same metaType and convert type, so method DELETE is the only
        // field that separates this row from a creation.
        entity.objectConvertType = ObjectConvertTypeEnum.CREATE_COLLECTION_TYPE

        entity.payload = gson.toJson(collectionGenModel)

        reconciliationDao.add(entity)
    }

    /**
     * Like removeCollection, it reuses the creation convert type CREATE_FEATURE_TYPE and differs
     * from createFeature only in method DELETE, with the full FeatureGenModel as payload.
     */
    suspend fun removeFeature(uuid: String, featureGenModel: FeatureGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.FEATURE
        entity.method = MethodEnum.DELETE
        entity.objectConvertType = ObjectConvertTypeEnum.CREATE_FEATURE_TYPE

        entity.payload = gson.toJson(featureGenModel)

        reconciliationDao.add(entity)
    }

    suspend fun removeFeatureLinkFromCollection(uuid: String, featureWithCollectionsGenModel: FeatureWithCollectionsGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.COLLECTION
        entity.method = MethodEnum.DELETE
        entity.objectConvertType = ObjectConvertTypeEnum.LINK_FEATURE_TO_COLLECTION_TYPE

        entity.payload = gson.toJson(featureWithCollectionsGenModel)

        reconciliationDao.add(entity)
    }

    /**
     * Photo removal has its own REMOVE_FEATURE_PHOTO_TYPE instead of reusing the creation convert
     * type.
     */
    suspend fun removeFeaturePhoto(uuid: String, featurePhotosGenModel: FeaturePhotosGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.PHOTO
        entity.method = MethodEnum.DELETE
        entity.objectConvertType = ObjectConvertTypeEnum.REMOVE_FEATURE_PHOTO_TYPE

        entity.payload = gson.toJson(featurePhotosGenModel)

        reconciliationDao.add(entity)
    }

    /**
     * Always inserts a new UPDATE row, so repeated calls for one uuid queue several updates;
     * updateCollectionNotes is the variant that rewrites an existing row.
     */
    suspend fun updateCollection(uuid: String, collectionGenModel: CollectionGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.COLLECTION
        entity.method = MethodEnum.UPDATE
        entity.objectConvertType = ObjectConvertTypeEnum.CREATE_COLLECTION_TYPE

        entity.payload = gson.toJson(collectionGenModel)

        reconciliationDao.add(entity)
    }

    /**
     * Find-or-insert: if the first edit for uuid "a" inserts a row and later lookups for "a"
     * return it, then three edits leave one row whose payload is the third model.
     */
    suspend fun updateCollectionNotes(uuid: String, collectionGenModel: CollectionGenModel) = io {
        // Only the uuid is passed to the lookup; no metaType or convert type is given to narrow
        // it.
        val entity = findReconcileEntityExistenceUseCase.getReconcileUpdateEntity(uuid)

        // A fresh entity is built here exactly as updateCollection builds it.
        if (entity == null) {
            val entity = ReconciliationEntity()

            entity.uuid = uuid
            entity.userId = userPreferencesRepository.loggedInUserId
            entity.metaType = MetaTypeEnum.COLLECTION
            entity.method = MethodEnum.UPDATE
            entity.objectConvertType = ObjectConvertTypeEnum.CREATE_COLLECTION_TYPE

            entity.payload = gson.toJson(collectionGenModel)

            reconciliationDao.add(entity)
        }
        else {
            // Only the payload is replaced; uuid, userId, metaType, method and objectConvertType
            // keep the values already stored on the found row.
            entity.payload = gson.toJson(collectionGenModel)

            // The DAO update is used instead of add, so the found row is rewritten rather than
            // duplicated.
            reconciliationDao.update(entity)
        }
    }

    /**
     * Always inserts a new row, even when an update row for this uuid is already queued.
     */
    suspend fun updateLine(uuid: String, featureLineUpdateGenModel: FeatureLineUpdateGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.FEATURE
        entity.method = MethodEnum.UPDATE
        entity.objectConvertType = ObjectConvertTypeEnum.UPDATE_FEATURE_LINE_TYPE

        entity.payload = gson.toJson(featureLineUpdateGenModel)

        reconciliationDao.add(entity)
    }

    /**
     * Same find-or-insert flow as updateCollectionNotes, with FEATURE and UPDATE_FEATURE_LINE_TYPE
     * used only when a new row has to be built.
     */
    suspend fun updateLineNotes(uuid: String, featureLineUpdateGenModel: FeatureLineUpdateGenModel) = io {
        val entity = findReconcileEntityExistenceUseCase.getReconcileUpdateEntity(uuid)

        if (entity == null) {
            val entity = ReconciliationEntity()

            entity.uuid = uuid
            entity.userId = userPreferencesRepository.loggedInUserId
            entity.metaType = MetaTypeEnum.FEATURE
            entity.method = MethodEnum.UPDATE
            entity.objectConvertType = ObjectConvertTypeEnum.UPDATE_FEATURE_LINE_TYPE

            entity.payload = gson.toJson(featureLineUpdateGenModel)

            reconciliationDao.add(entity)
        }
        else {
            // The found row keeps whatever convert type it already had; only its JSON changes to
            // the line model.
            entity.payload = gson.toJson(featureLineUpdateGenModel)

            reconciliationDao.update(entity)
        }
    }

    /**
     * Waypoint changes exist here only as updates under UPDATE_FEATURE_WAYPOINT_TYPE, and each
     * call adds another row.
     */
    suspend fun updateWaypoint(uuid: String, featureWaypointUpdateGenModel: FeatureWaypointUpdateGenModel) = io {
        val entity = ReconciliationEntity()

        entity.uuid = uuid
        entity.userId = userPreferencesRepository.loggedInUserId
        entity.metaType = MetaTypeEnum.FEATURE
        entity.method = MethodEnum.UPDATE
        entity.objectConvertType = ObjectConvertTypeEnum.UPDATE_FEATURE_WAYPOINT_TYPE

        entity.payload = gson.toJson(featureWaypointUpdateGenModel)

        reconciliationDao.add(entity)
    }

    /**
     * Uses the same uuid-only getReconcileUpdateEntity lookup as the other two Notes methods.
     */
    suspend fun updateWaypointNotes(uuid: String, featureWaypointUpdateGenModel: FeatureWaypointUpdateGenModel) = io {
        val entity = findReconcileEntityExistenceUseCase.getReconcileUpdateEntity(uuid)

        if (entity == null) {
            val entity = ReconciliationEntity()

            entity.uuid = uuid
            entity.userId = userPreferencesRepository.loggedInUserId
            entity.metaType = MetaTypeEnum.FEATURE
            entity.method = MethodEnum.UPDATE
            entity.objectConvertType = ObjectConvertTypeEnum.UPDATE_FEATURE_WAYPOINT_TYPE

            entity.payload = gson.toJson(featureWaypointUpdateGenModel)

            reconciliationDao.add(entity)
        }
        else {
            // Replaces the payload with the waypoint JSON and writes it back through update.
            entity.payload = gson.toJson(featureWaypointUpdateGenModel)

            reconciliationDao.update(entity)
        }
    }
}
