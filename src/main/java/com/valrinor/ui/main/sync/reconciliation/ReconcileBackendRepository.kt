/*
 * Sends locally queued changes to the backend and clears the ones the server accepts. sync reads
 * every unsynced reconcile entity, turns its JSON payload into the generated model for its convert
 * type, and puts them all into one ReconcileGenModel. uploadPayloads sends that model and confirms
 * each transaction's status, and applyReconcileResults marks the matching local entities synced.
 * Photo transactions whose entities are synced then have their image files uploaded. Entities
 * still flagged synced are deleted at the end. The isSynced flag on the entities is the only state
 * these steps share, so the order of upload, photo upload and removal decides which rows get
 * deleted.
 */
package com.valrinor.ui.main.sync.reconciliation

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrinor.api.BinaryResult
import com.valrinor.api.models.generated.collections.CollectionGenModel
import com.valrinor.api.models.generated.features.FeatureGenModel
import com.valrinor.api.models.generated.features.FeatureLineGenModel
import com.valrinor.api.models.generated.features.FeaturePhotoReconcileGenModel
import com.valrinor.api.models.generated.features.FeatureTrackGenModel
import com.valrinor.api.models.generated.features.FeatureWithCollectionsGenModel
import com.valrinor.api.models.generated.features.update.FeatureLineUpdateGenModel
import com.valrinor.api.models.generated.features.update.FeatureWaypointUpdateGenModel
import com.valrinor.api.models.generated.photos.FeaturePhotosFetchIdGenModel
import com.valrinor.api.models.generated.photos.FeaturePhotosGenModel
import com.valrinor.api.models.generated.reconcile.ReconcileGenModel
import com.valrinor.api.models.generated.reconcile.ReconcileTransactionGenModel
import com.valrinor.api.models.generated.reconcile.transaction.ReconcileTransactionIdsGenModel
import com.valrinor.api.models.response.reconcile.ReconcileModel
import com.valrinor.api.usecases.ReconcileBackendUseCase
import com.valrinor.api.usecases.photos.FetchPhotoIdBackendUseCase
import com.valrinor.etc.log
import com.valrinor.etc.retry
import com.valrinor.ui.main.home.usecases.photos.FindPhotoByIdUseCase
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase
import com.valrinor.ui.main.home.usecases.photos.UploadPhotoUseCase
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase
import com.valrinor.ui.main.home.usecases.reconcile.FindReconcileEntityExistenceUseCase
import com.valrinor.ui.main.home.usecases.reconcile.RemoveReconciledEntitiesUseCase
import com.valrinor.ui.main.home.usecases.reconcile.UpdateReconciledEntitiesUseCase
import com.valrinor.ui.main.sync.reconciliation.enums.MetaTypeEnum
import com.valrinor.ui.main.sync.reconciliation.enums.ObjectConvertTypeEnum
import com.valrinor.ui.main.sync.reconciliation.exceptions.ReconcileFailedItemsException
import com.valrinor.ui.main.sync.reconciliation.exceptions.ReconcileIncompleteItemsException
import com.google.gson.Gson
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Every field is a val, so the class keeps no mutable state of its own; a sync run's state lives
 * in the local reconcile entities and in the model built inside sync.
 */
@Singleton
class ReconcileBackendRepository @Inject constructor(
    private val reconcileBackendUseCase: ReconcileBackendUseCase,
    private val fetchPhotoIdBackendUseCase: FetchPhotoIdBackendUseCase,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val findReconcileEntityExistenceUseCase: FindReconcileEntityExistenceUseCase,
    private val updateReconciledEntitiesUseCase: UpdateReconciledEntitiesUseCase,
    private val removeReconciledEntitiesUseCase: RemoveReconciledEntitiesUseCase,
    private val findPhotoByIdUseCase: FindPhotoByIdUseCase,
    private val updateFeaturePhotosUseCase: UpdateFeaturePhotosUseCase,
    private val fetchAllReconcileEntitiesUseCase: FetchAllReconcileEntitiesUseCase
) {

    /**
     * Runs after the server returns per-transaction results. It asks for final statuses only for
     * transactions reported successful, then marks the local entities behind confirmed or
     * already-existing transactions as synced. It throws when any item is incomplete or failed for
     * another reason. A status request error is only posted to the LiveData, and nothing is
     * marked.
     */
    private suspend fun applyReconcileResults(
        reconcileGenModel: ReconcileGenModel,
        reconcileResults: List<ReconcileModel>,
        errorMutableLiveData: MutableLiveData<String>
    ) {
        // A null success counts as unsuccessful. For results A(true), B(false), C(null), only A's
        // transaction id is sent for status.
        val successfulTransactionIds = reconcileResults.filter {
            it.success == true
        }.map {
            it.transactionId.toString()
        }
        val successIds = ReconcileTransactionIdsGenModel(transactionIds = successfulTransactionIds.toMutableList())
        when (val resTransactions = reconcileBackendUseCase.reconcileStatuses(successIds)) {
            is BinaryResult.Success -> {
                resTransactions.data.successful?.forEach { successfulStatus ->
                    val availableTransactions = reconcileGenModel.transactions.filter {
                        // The success check sits inside the filter, so a status with success false
                        // or null matches no transaction. Otherwise it matches the transaction
                        // whose uuid equals its targetId.
                        successfulStatus.success == true && successfulStatus.targetId.equals(it.uuid)
                    }
                    availableTransactions.forEach { rt ->
                        val availableReconcileEntities = findReconcileEntityExistenceUseCase.getReconcileEntity(rt.uuid)
                        availableReconcileEntities.forEach { re ->
                            if (re != null) {
                                re.isSynced = true
                                // Each update is saved at once, so marks made here survive even if
                                // a later step in this method throws.
                                updateReconciledEntitiesUseCase.update(re)
                            }
                        }
                    }
                }
                // This check runs only after all successful statuses are marked. An incomplete
                // list throws before the failed list is looked at.
                resTransactions.data.incomplete?.let { incompleteList ->
                    if (incompleteList.isNotEmpty()) {
                        throw ReconcileIncompleteItemsException("Has incomplete ${incompleteList.size} items")
                    }
                }
                resTransactions.data.failed?.let { failedList ->
                    if (failedList.isNotEmpty()) {
                        failedList.forEach { failedItem ->
                            // Items the server already has are treated as synced
                            if (failedItem.error?.contains("already exists") == true) {
                                reconcileGenModel.transactions.forEach { rt ->
                                    if (failedItem.success == false && failedItem.targetId.equals(rt.uuid)) {
                                        val reconcileEntities = findReconcileEntityExistenceUseCase.getReconcileEntity(rt.uuid)
                                        reconcileEntities.forEach { re ->
                                            if (re != null) {
                                                re.isSynced = true
                                                updateReconciledEntitiesUseCase.update(re)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // This throws on the first failed item whose error lacks the
                                // phrase. Items earlier in the list that were already marked stay
                                // marked, and the message gives the size of the whole failed list.
                                throw ReconcileFailedItemsException("Failed to load ${failedList.size} items")
                            }
                        }
                    }
                }
            }
            is BinaryResult.Error -> {
                // The method returns normally here, so uploadPayloads' retry block sees no
                // exception from this branch.
                errorMutableLiveData.postValue(resTransactions.message)
            }
        }
    }

    /**
     * Deletes every entity flagged synced, including ones left by an earlier run, not only those
     * in the current model.
     */
    private suspend fun removeSyncedEntities() {
        for (entity in fetchAllReconcileEntitiesUseCase.getAllSynced()) {
            removeReconciledEntitiesUseCase.remove(entity)
        }
    }

    private suspend fun uploadPayloads(
        reconcileGenModel: ReconcileGenModel,
        errorLiveData: MutableLiveData<String>
    ) {
        // Both exceptions from applyReconcileResults come out inside this retry block. The Error
        // branch only posts the message and throws nothing.
        5.retry(5000) {
            when (val result = reconcileBackendUseCase.reconcile(reconcileGenModel)) {
                is BinaryResult.Success -> {
                    applyReconcileResults(reconcileGenModel, result.data, errorLiveData)
                }
                is BinaryResult.Error -> {
                    errorLiveData.postValue(result.message)
                }
            }
        }
    }

    /**
     * Gets a server-side photo id, uploads the file for the given feature under that id, and
     * stores the result on the local photo row. Any result other than Success throws, and
     * uploadPendingPhotos handles that.
     */
    private suspend fun uploadFeaturePhoto(
        featureServerId: String,
        photoId: Int,
        photoUrl: String
    ) {
        // A fresh UUID on each call means a photo tried again on a later sync asks for a new id.
        val newPhotoId = UUID.randomUUID().toString()
        when (val fetchPhotoId = FeaturePhotosFetchIdGenModel(newPhotoId)
            .run { fetchPhotoIdBackendUseCase.getId(this) }
        ) {
            is BinaryResult.Success -> {
                val photoFile = File(photoUrl)
                val fetchPhotoIdResult = fetchPhotoId.data.result
                val photoEntity = photoId.run {
                    findPhotoByIdUseCase.getPhotoById(this)
                }
                val photoServerResult = uploadPhotoUseCase.upload(
                    photoFile,
                    featureServerId,
                    fetchPhotoIdResult?.id.toString()
                )
                // If no local photo row is found, the upload has still happened but no server id
                // is stored.
                photoEntity?.let {
                    it.serverId = photoServerResult
                    updateFeaturePhotosUseCase.update(it)
                }
            }
            else -> throw IllegalStateException("Photo id not fetched")
        }
    }

    /**
     * Only PHOTO transactions that have a non-empty photoUrl and at least one synced entity are
     * uploaded. A failure in one transaction is logged, and the loop moves on to the next.
     */
    private suspend fun uploadPendingPhotos(reconcileGenModel: ReconcileGenModel) {
        reconcileGenModel.transactions.forEach { genTransaction ->
            if (genTransaction.metatype == MetaTypeEnum.PHOTO.string) {
                try {
                    // If the payload is a different type, the cast throws. The outer catch then
                    // logs it and skips the transaction.
                    val payload = genTransaction.payload as FeaturePhotoReconcileGenModel
                    val photoUrl = payload.photoUrl
                    if (photoUrl.isNullOrEmpty().not()) {
                        val reconcileEntities = findReconcileEntityExistenceUseCase.getReconcileEntity(genTransaction.uuid)
                            .filterNotNull()
                        // A synced entity means the reconcile step, in this run or an earlier one,
                        // confirmed the photo transaction itself, so the feature exists on the
                        // server.
                        if (reconcileEntities.any { it.isSynced }) {
                            try {
                                uploadFeaturePhoto(
                                    featureServerId = payload.featureIds?.firstOrNull().toString(),
                                    photoId = payload.photoId ?: -1,
                                    photoUrl = payload.photoUrl.toString()
                                )
                            } catch (t: Throwable) {
                                // The entity goes back to the queue so the photo is sent on the next sync
                                withContext(NonCancellable) {
                                    // NonCancellable lets the flag resets finish even when the
                                    // failure is a cancellation. The reset keeps
                                    // removeSyncedEntities from deleting these rows, so the photo
                                    // is retried.
                                    reconcileEntities.forEach { re ->
                                        re.isSynced = false
                                        updateReconciledEntitiesUseCase.update(re)
                                    }
                                }
                                // The rethrow hands the error to the outer catch, which logs it.
                                throw t
                            }
                        }
                    }
                } catch (t: Throwable) {
                    log(Log.ERROR, t.message.toString())
                    // Other errors are swallowed here. Cancellation is rethrown so the coroutine
                    // stops instead of going on with the next photo.
                    if (t is CancellationException) throw t
                }
            }
        }
    }

    /**
     * Entry point for one sync run. Errors the backend reports go to errorMutableLiveData, and
     * exceptions from the reconcile step propagate to the caller after photos are handled.
     */
    suspend fun sync(errorMutableLiveData: MutableLiveData<String>) {
        // A new model each call, so only entities unsynced at this moment are sent.
        val reconcileModel = ReconcileGenModel()
        fetchAllReconcileEntitiesUseCase.getAllNotSynced().forEach { entity ->
            when (entity.objectConvertType) {
                ObjectConvertTypeEnum.CREATE_FEATURE_TYPE -> {
                    val convertedSubEntity = Gson().fromJson(entity.payload, FeatureGenModel::class.java)
                    reconcileModel.transactions.add(
                        ReconcileTransactionGenModel(
                            uuid = entity.uuid,
                            metatype = entity.metaType.string,
                            method = entity.method.string,
                            payload = convertedSubEntity
                        )
                    )
                }
                ObjectConvertTypeEnum.CREATE_FEATURE_PHOTO_TYPE -> {
                    val convertedSubEntity = Gson().fromJson(entity.payload, FeaturePhotoReconcileGenModel::class.java)
                    reconcileModel.transactions.add(
                        ReconcileTransactionGenModel(
                            uuid = entity.uuid,
                            metatype = entity.metaType.string,
                            method = entity.method.string,
                            payload = convertedSubEntity
                        )
                    )
                }
                ObjectConvertTypeEnum.CREATE_FEATURE_LINE_TYPE -> {
                    val convertedSubEntity = Gson().fromJson(entity.payload, FeatureLineGenModel::class.java)
                    reconcileModel.transactions.add(
                        ReconcileTransactionGenModel(
                            uuid = entity.uuid,
                            metatype = entity.metaType.string,
                            method = entity.method.string,
                            payload = convertedSubEntity
                        )
                    )
                }
                ObjectConvertTypeEnum.CREATE_FEATURE_TRACK_TYPE -> {
                    val convertedSubEntity = Gson().fromJson(entity.payload, FeatureTrackGenModel::class.java)
                    reconcileModel.transactions.add(
                        ReconcileTransactionGenModel(
                            uuid = entity.uuid,
                            metatype = entity.metaType.string,
                            method = entity.method.string,
                            payload = convertedSubEntity
                        )
                    )
                }
                ObjectConvertTypeEnum.CREATE_COLLECTION_TYPE -> {
                    val convertedSubEntity = Gson().fromJson(entity.payload, CollectionGenModel::class.java)
                    reconcileModel.transactions.add(
                        ReconcileTransactionGenModel(
                            uuid = entity.uuid,
                            metatype = entity.metaType.string,
                            method = entity.method.string,
                            payload = convertedSubEntity
                        )
                    )
                }
                ObjectConvertTypeEnum.LINK_FEATURE_TO_COLLECTION_TYPE -> {
                    val convertedSubEntity = Gson().fromJson(entity.payload, FeatureWithCollectionsGenModel::class.java)
                    reconcileModel.transactions.add(
                        ReconcileTransactionGenModel(
                            uuid = entity.uuid,
                            metatype = entity.metaType.string,
                            method = entity.method.string,
                            payload = convertedSubEntity
                        )
                    )
                }
                ObjectConvertTypeEnum.UPDATE_FEATURE_WAYPOINT_TYPE -> {
                    val convertedSubEntity = Gson().fromJson(entity.payload, FeatureWaypointUpdateGenModel::class.java)
                    reconcileModel.transactions.add(
                        ReconcileTransactionGenModel(
                            uuid = entity.uuid,
                            metatype = entity.metaType.string,
                            method = entity.method.string,
                            payload = convertedSubEntity
                        )
                    )
                }
                ObjectConvertTypeEnum.UPDATE_FEATURE_LINE_TYPE -> {
                    val convertedSubEntity = Gson().fromJson(entity.payload, FeatureLineUpdateGenModel::class.java)
                    reconcileModel.transactions.add(
                        ReconcileTransactionGenModel(
                            uuid = entity.uuid,
                            metatype = entity.metaType.string,
                            method = entity.method.string,
                            payload = convertedSubEntity
                        )
                    )
                }
                ObjectConvertTypeEnum.REMOVE_FEATURE_PHOTO_TYPE -> {
                    val convertedSubEntity = Gson().fromJson(entity.payload, FeaturePhotosGenModel::class.java)
                    reconcileModel.transactions.add(
                        ReconcileTransactionGenModel(
                            uuid = entity.uuid,
                            metatype = entity.metaType.string,
                            method = entity.method.string,
                            payload = convertedSubEntity
                        )
                    )
                }
                else -> {}
            }
            // A suspension point for each entity, so cancellation is seen while a long queue is
            // being converted.
            yield()
        }
        // With nothing to send, the run makes no network call and deletes nothing. Synced rows
        // left from an earlier run stay until a run has work to do.
        if (reconcileModel.transactions.isEmpty()) {
            return
        }
        // The finally block runs photo uploads even when the reconcile step throws. Transactions
        // marked before the throw still get their photos.
        try {
            uploadPayloads(reconcileModel, errorMutableLiveData)
        } finally {
            // Photo uploads only go through transactions whose entities the server confirmed,
            // also when the reconcile step throws.
            uploadPendingPhotos(reconcileModel)
        }
        // Reached only when uploadPayloads returns normally. It runs after the photo step, so
        // entities reset by a failed photo upload are kept.
        removeSyncedEntities()
    }
}
