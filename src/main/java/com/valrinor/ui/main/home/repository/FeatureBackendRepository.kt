/*
 * Sends feature edits to the backend when preferencesRepository.isNotOfflineMode is true, and
 * otherwise records them through createReconcileEntityRepository to be replayed later. The edits
 * are creating, updating and removing features, creating tracks, attaching photos and unlinking
 * collections. Each public method runs its work inside io and picks the online or offline path
 * itself, so callers need no branching of their own. Backend failures are not thrown: the error
 * message is posted to the MutableLiveData the caller passes in. Ids returned by the server, or
 * random UUIDs when offline, are written onto the entity's serverId and saved through
 * updateFeatureUseCase.
 */
package com.valrinor.ui.main.home.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrinor.api.BinaryResult
import com.valrinor.api.models.generated.features.FeatureWithCollectionsGenModel
import com.valrinor.api.models.generated.photos.FeaturePhotosFetchIdGenModel
import com.valrinor.api.usecases.features.RemoveCollectionFromFeatureBackendUseCase
import com.valrinor.api.usecases.features.RemoveFeatureBackendUseCase
import com.valrinor.api.usecases.features.SaveFeatureBackendUseCase
import com.valrinor.api.usecases.features.UpdateFeatureBackendUseCase
import com.valrinor.api.usecases.photos.FetchPhotoByIdBackendUseCase
import com.valrinor.api.usecases.photos.FetchPhotoIdBackendUseCase
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.io
import com.valrinor.etc.log
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.home.extentions.getServerCreateFeaturePhoto
import com.valrinor.ui.main.home.extentions.getServerCreateLine
import com.valrinor.ui.main.home.extentions.getServerCreateTrack
import com.valrinor.ui.main.home.extentions.getServerCreateWaypoint
import com.valrinor.ui.main.home.extentions.getServerRemoveFeature
import com.valrinor.ui.main.home.extentions.getServerUpdateLine
import com.valrinor.ui.main.home.extentions.getServerUpdateWaypoint
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase
import com.valrinor.ui.main.home.usecases.photos.UploadPhotoUseCase
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no mutable state of its own; all changing data lives in the entities passed in and in the
 * injected collaborators, so one shared instance serves every caller.
 */
@Singleton
class FeatureBackendRepository @Inject constructor(
    private val preferencesRepository: UserPreferencesRepository,
    private val createReconcileEntityRepository: CreateReconcileEntityRepository,
    private val saveFeatureBackendUseCase: SaveFeatureBackendUseCase,
    private val updateFeatureBackendUseCase: UpdateFeatureBackendUseCase,
    private val removeFeatureBackendUseCase: RemoveFeatureBackendUseCase,
    private val removeCollectionLinkBackendCase: RemoveCollectionFromFeatureBackendUseCase,
    private val fetchPhotoIdBackendUseCase: FetchPhotoIdBackendUseCase,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val fetchPhotoByIdBackendUseCase: FetchPhotoByIdBackendUseCase,
    private val updateFeatureUseCase: UpdateFeatureUseCase,
    private val updateFeaturePhotosUseCase: UpdateFeaturePhotosUseCase,
) {

    /**
     * Only createFeature's online branch calls this. When the server answers with a null result,
     * nothing is written and no error is posted.
     */
    private suspend fun saveLine(featuresEntity: FeaturesEntity, errorMutableLiveData: MutableLiveData<String>) {
        io {
            val model = featuresEntity.getServerCreateLine(preferencesRepository.isOfflineNow)
            when (val result = saveFeatureBackendUseCase.saveLine(model)) {
                is BinaryResult.Success -> {
                    result.data.result?.let { r ->
                        featuresEntity.serverId = r.id.toString()
                        // Passes false as the second argument, whereas createFeature's offline
                        // branch and createTrack use the one-argument update.
                        updateFeatureUseCase.update(featuresEntity, false)
                    }
                }
                is BinaryResult.Error -> {
                    errorMutableLiveData.postValue(result.message)
                }
            }
        }
    }

    /**
     * Returns whatever the io block yields. Offline, that is the queue call's result. Online, it
     * is the result of updateFeaturePhotosUseCase.update on success, or Unit after posting an
     * error.
     */
    suspend fun attachPhotoToFeature(
        feature: FeaturesEntity,
        photo: PhotosEntity,
        path: String,
        errorData: MutableLiveData<String>
    ): Any? {
        return io {
            // The double negative means this branch runs when isNotOfflineMode is false.
            if (!preferencesRepository.isNotOfflineMode) {
                // Offline: queue the photo for later reconciliation
                val model = photo.getServerCreateFeaturePhoto(feature.serverId)
                return@io createReconcileEntityRepository.createFeaturePhoto(photo.serverId, model)
            }
            val fetchIdModel = FeaturePhotosFetchIdGenModel(photo.serverId)
            // Asks the backend for an id matching the photo's current serverId before anything is
            // uploaded.
            when (val result = fetchPhotoIdBackendUseCase.getId(fetchIdModel)) {
                is BinaryResult.Success -> {
                    val file: File = File(path)
                    val uploadPhotoId: String =
                        uploadPhotoUseCase.upload(file, feature.serverId, result.data.result?.id.toString())
                    // The id from the upload is resolved through fetchServerPhotoId, and that
                    // value becomes the photo's serverId before the photo is persisted.
                    photo.serverId = fetchServerPhotoId(uploadPhotoId)
                    updateFeaturePhotosUseCase.update(photo)
                }
                is BinaryResult.Error -> {
                    // On failure no upload happens and the photo entity stays unchanged.
                    errorData.postValue(result.message)
                }
            }
        }
    }

    /**
     * Same flow as saveLine, except the create model also carries serverPhotoId, which may be
     * null.
     */
    private suspend fun saveWaypoint(
        featuresEntity: FeaturesEntity,
        serverPhotoId: String?,
        errorMutableLiveData: MutableLiveData<String>
    ) {
        io {
            val model = featuresEntity.getServerCreateWaypoint(preferencesRepository.isOfflineNow, serverPhotoId)
            when (val result = saveFeatureBackendUseCase.saveWaypoint(model)) {
                is BinaryResult.Success -> {
                    result.data.result?.let { r ->
                        featuresEntity.serverId = r.id.toString()
                        updateFeatureUseCase.update(featuresEntity, false)
                    }
                }
                is BinaryResult.Error -> {
                    errorMutableLiveData.postValue(result.message)
                }
            }
        }
    }

    /**
     * getPhotoById's value is handed to a suspendCoroutine that resumes at once, so this returns
     * that value unchanged.
     */
    private suspend fun fetchServerPhotoId(photoId: String): String {
        return io {
            val serverPhotoId = fetchPhotoByIdBackendUseCase.getPhotoById(photoId)
            suspendCoroutine { continuation -> continuation.resume(serverPhotoId) }
        }
    }

    /**
     * Returns the same feature instance it was given. Online, its serverId is filled only if the
     * save succeeded with a non-null result, so callers must watch errorData to learn of failures.
     */
    suspend fun createFeature(
        feature: FeaturesEntity,
        serverPhotoId: String?,
        errorData: MutableLiveData<String>
    ): FeaturesEntity {
        return io {
            if (preferencesRepository.isNotOfflineMode) {
                // Feature types other than waypoint and line are returned untouched online, with
                // no call made.
                if (feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT) {
                    saveWaypoint(feature, serverPhotoId, errorData)
                } else if (feature.type == FeatureTypeEnum.ENTITY_TYPE_LINE) {
                    saveLine(feature, errorData)
                }
                return@io feature
            }

            // Offline: assign a local id and queue the creation for reconciliation
            feature.serverId = UUID.randomUUID().toString()
            updateFeatureUseCase.update(feature)

            // Types other than waypoint and line still get a UUID saved locally, but nothing is
            // queued for them.
            when (feature.type) {
                FeatureTypeEnum.ENTITY_TYPE_WAYPOINT -> {
                    createReconcileEntityRepository.createFeature(
                        feature.serverId,
                        feature.getServerCreateWaypoint(preferencesRepository.isOfflineNow, serverPhotoId)
                    )
                }
                FeatureTypeEnum.ENTITY_TYPE_LINE -> {
                    createReconcileEntityRepository.createFeatureLine(
                        feature.serverId,
                        feature.getServerCreateLine(preferencesRepository.isOfflineNow)
                    )
                }
                else -> {
                }
            }
            return@io feature
        }
    }

    /**
     * Tracks are created only here, because createFeature handles just waypoints and lines. The
     * return value is the io block's result: the update result, null or Unit online, or the queue
     * call's result offline.
     */
    suspend fun createTrack(feature: FeaturesEntity, errorData: MutableLiveData<String>): Any? {
        return io {
            if (preferencesRepository.isNotOfflineMode) {
                val serverCreateTrack = feature.getServerCreateTrack(preferencesRepository.isOfflineNow)
                // Logs the coordinate list at debug level before sending.
                log(Log.DEBUG, serverCreateTrack.coordinates.toString())
                when (val result = saveFeatureBackendUseCase.saveTrack(serverCreateTrack)) {
                    is BinaryResult.Success -> {
                        result.data.result?.let { r ->
                            feature.serverId = r.id.toString()
                            updateFeatureUseCase.update(feature)
                        }
                    }
                    is BinaryResult.Error -> {
                        errorData.postValue(result.message)
                    }
                }
            } else {
                feature.serverId = UUID.randomUUID().toString()
                updateFeatureUseCase.update(feature)
                createReconcileEntityRepository.createFeatureTrack(
                    feature.serverId,
                    feature.getServerCreateTrack(preferencesRepository.isOfflineNow)
                )
            }
        }
    }


    /**
     * Builds the model first, then checks the mode again. If the mode reads offline at this point,
     * the update is neither sent nor queued, because queuing happens only in the callers' own
     * offline branches.
     */
    private suspend fun updateLine(
        featuresEntity: FeaturesEntity,
        serverPhotoId: String?,
        errorMutableLiveData: MutableLiveData<String>
    ) {
        io {
            val serverLine = featuresEntity.getServerUpdateLine(preferencesRepository.isOfflineNow, serverPhotoId)
            if (preferencesRepository.isNotOfflineMode) {
                when (val result = updateFeatureBackendUseCase.update(featuresEntity.serverId, serverLine)) {
                    is BinaryResult.Success -> {

                    }
                    is BinaryResult.Error -> {
                        errorMutableLiveData.postValue(result.message)
                    }
                }
            }
        }
    }

    /**
     * Same shape as updateLine, using the waypoint update model.
     */
    private suspend fun updateWaypoint(
        featuresEntity: FeaturesEntity,
        serverPhotoId: String?,
        errorMutableLiveData: MutableLiveData<String>
    ) {
        io {
            val serverWaypoint = featuresEntity.getServerUpdateWaypoint(preferencesRepository.isOfflineNow, serverPhotoId)
            if (preferencesRepository.isNotOfflineMode) {
                when (val result = updateFeatureBackendUseCase.update(featuresEntity.serverId, serverWaypoint)) {
                    is BinaryResult.Success -> {

                    }
                    is BinaryResult.Error -> {
                        errorMutableLiveData.postValue(result.message)
                    }
                }
            }
        }
    }

    /**
     * Only the server side or the reconciliation queue is changed here; this method does not touch
     * the local feature row. The return value is the queue result offline, or Unit online.
     */
    suspend fun removeFeature(feature: FeaturesEntity, errorData: MutableLiveData<String>): Any? {
        return io {
            if (!preferencesRepository.isNotOfflineMode) {
                // Offline removals are queued under the feature's current serverId, so that id
                // must match the key used when the feature was queued or synced.
                createReconcileEntityRepository.removeFeature(feature.serverId, feature.getServerRemoveFeature(preferencesRepository.isOfflineNow))
            } else {
                when (val result = removeFeatureBackendUseCase.remove(feature.serverId)) {
                    is BinaryResult.Success -> {}
                    is BinaryResult.Error -> {
                        errorData.postValue(result.message)
                    }
                }
            }
        }
    }

    suspend fun removeLinkedCollectionFromFeature(
        featuresEntity: FeaturesEntity,
        collection: CollectionsEntity,
        errorMutableLiveData: MutableLiveData<String>
    ): Any? {
        return io {
            // A single-element list holding the collection's serverId, shared by both the offline
            // and online branches.
            val model = FeatureWithCollectionsGenModel(listOf(collection.serverId))
            if (!preferencesRepository.isNotOfflineMode) {
                createReconcileEntityRepository.removeFeatureLinkFromCollection(featuresEntity.serverId, model)
            } else {
                when (val result = removeCollectionLinkBackendCase.remove(featuresEntity.serverId, model)) {
                    is BinaryResult.Success -> {}
                    is BinaryResult.Error -> {
                        errorMutableLiveData.postValue(result.message)
                    }
                }
            }
        }
    }


    /**
     * Returns false on every path, so the result carries no success information; outcomes surface
     * only through errorData. Types other than waypoint and line are ignored in both modes.
     */
    suspend fun updateFeature(
        feature: FeaturesEntity,
        serverPhotoId: String?,
        errorData: MutableLiveData<String>
    ): Boolean {
        return io {
            if (preferencesRepository.isNotOfflineMode) {
                if (feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT) {
                    updateWaypoint(feature, serverPhotoId, errorData)
                } else if (feature.type == FeatureTypeEnum.ENTITY_TYPE_LINE) {
                    updateLine(feature, serverPhotoId, errorData)
                }
            } else {
                if (feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT) {
                    // The offline path queues the full update model, including serverPhotoId,
                    // through the type-specific reconcile method.
                    createReconcileEntityRepository.updateWaypoint(
                        feature.serverId,
                        feature.getServerUpdateWaypoint(preferencesRepository.isOfflineNow, serverPhotoId)
                    )
                } else if (feature.type == FeatureTypeEnum.ENTITY_TYPE_LINE) {
                    createReconcileEntityRepository.updateLine(
                        feature.serverId,
                        feature.getServerUpdateLine(preferencesRepository.isOfflineNow, serverPhotoId)
                    )
                }
            }
            // A constant false, reached after both the online and the offline branch.
            return@io false
        }
    }

    /**
     * Online, this behaves exactly like updateFeature with a null serverPhotoId. Offline, it
     * queues through the separate notes-specific reconcile methods rather than the general update
     * ones.
     */
    suspend fun updateFeatureNotes(
        feature: FeaturesEntity,
        errorData: MutableLiveData<String>
    ): Boolean {
        return io {
            if (preferencesRepository.isNotOfflineMode) {
                if (feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT) {
                    updateWaypoint(feature, null, errorData)
                } else if (feature.type == FeatureTypeEnum.ENTITY_TYPE_LINE) {
                    updateLine(feature, null, errorData)
                }
            } else {
                if (feature.type == FeatureTypeEnum.ENTITY_TYPE_WAYPOINT) {
                    // The model is still the full waypoint update model built with a null photo
                    // id; only the queue method differs.
                    createReconcileEntityRepository.updateWaypointNotes(
                        feature.serverId,
                        feature.getServerUpdateWaypoint(preferencesRepository.isOfflineNow, null)
                    )
                } else if (feature.type == FeatureTypeEnum.ENTITY_TYPE_LINE) {
                    createReconcileEntityRepository.updateLineNotes(
                        feature.serverId,
                        feature.getServerUpdateLine(preferencesRepository.isOfflineNow, null)
                    )
                }
            }
            // As in updateFeature, this always returns false.
            return@io false
        }
    }
}
