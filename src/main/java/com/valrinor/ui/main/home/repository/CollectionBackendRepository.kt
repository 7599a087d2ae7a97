/*
 * Sends collection changes and feature-to-collection links either straight to the backend or, when
 * preferences report offline mode, into reconcile records for later sync. Every method branches on
 * isNotOfflineMode. The online path calls a backend use case and posts any BinaryResult.Error
 * message to the caller's LiveData. The offline path hands the server id and a request model to
 * CreateReconcileEntityRepository. Request models come from extension functions that take
 * isOfflineNow as a flag. Only creation writes back to local storage, saving the assigned server
 * id.
 */
package com.valrinor.ui.main.home.repository

import androidx.lifecycle.MutableLiveData
import com.valrinor.api.BinaryResult
import com.valrinor.api.models.generated.collections.CollectionGenModel
import com.valrinor.api.models.generated.features.FeatureWithCollectionsGenModel
import com.valrinor.api.usecases.collections.RemoveCollectionBackendUseCase
import com.valrinor.api.usecases.collections.SaveCollectionBackendUseCase
import com.valrinor.api.usecases.collections.UpdateCollectionBackendUseCase
import com.valrinor.api.usecases.features.UpdateFeatureWithCollectionsBackendUseCase
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.home.extentions.getServerCreateCollection
import com.valrinor.ui.main.home.extentions.getServerRemoveCollection
import com.valrinor.ui.main.home.extentions.getServerUpdateCollection
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CollectionBackendRepository @Inject constructor(
    private val preferencesRepository: UserPreferencesRepository,
    private val createReconcileEntityRepository: CreateReconcileEntityRepository,
    private val removeCollectionBackendUseCase: RemoveCollectionBackendUseCase,
    private val saveCollectionBackendUseCase: SaveCollectionBackendUseCase,
    private val updateWaypointLinksBackend: UpdateFeatureWithCollectionsBackendUseCase,
    private val updateCollectionBackendUseCase: UpdateCollectionBackendUseCase,
    private val updateCollectionUseCase: UpdateCollectionUseCase
) {

    /**
     * Returns the same entity instance it was given. serverId is filled in on success or in
     * offline mode. On a server error serverId is left unchanged and only the message is posted.
     */
    suspend fun createCollection(collectionsEntity: CollectionsEntity, errorMutableLiveData: MutableLiveData<String?>):CollectionsEntity{
        if (preferencesRepository.isNotOfflineMode) {
            val saveCollectionGenModel = collectionsEntity.getServerCreateCollection(isOffline = preferencesRepository.isOfflineNow)
            val resultFromServer = saveCollectionBackendUseCase.save(saveCollectionGenModel)
            if (resultFromServer is BinaryResult.Success){
                // The !! throws a NullPointerException if a Success response has a null result or
                // a null id.
                collectionsEntity.serverId = resultFromServer.data.result?.id!!
                updateCollectionUseCase.update(collectionsEntity)
            } else if(resultFromServer is BinaryResult.Error){
                // postValue can be called from a background coroutine. Observers get the value
                // later on the main thread, and if several messages are posted before it runs,
                // only the last is delivered.
                errorMutableLiveData.postValue(resultFromServer.message)
            }
        } else {
            // Offline, a random UUID becomes the server id and is saved locally before the
            // reconcile record is created, so both refer to the same key.
            collectionsEntity.serverId = UUID.randomUUID().toString()
            updateCollectionUseCase.update(collectionsEntity)
            val createCollectionGenModel = collectionsEntity.getServerCreateCollection(preferencesRepository.isOfflineNow)
            createReconcileEntityRepository.createCollection(collectionsEntity.serverId!!, createCollectionGenModel)
        }
        return collectionsEntity
    }


    /**
     * Never changes local storage. Both paths throw if serverId is null. Online, a success result
     * is ignored and only an error is reported.
     */
    suspend fun removeCollection(collection: CollectionsEntity, errorMutableLiveData: MutableLiveData<String?>) {
        if (preferencesRepository.isNotOfflineMode) {
            val serverId = collection.serverId!!
            val resultFromServer = removeCollectionBackendUseCase.remove(serverId)

            if (resultFromServer is BinaryResult.Error){
                errorMutableLiveData.postValue(resultFromServer.message)
            }
        } else {
            createReconcileEntityRepository.removeCollection(collection.serverId!!,collection.getServerRemoveCollection(isOffline = preferencesRepository.isOfflineNow))
        }
    }

    suspend fun updateCollection(
        collectionsEntity: CollectionsEntity,
        errorMutableLiveData: MutableLiveData<String?>
    ) {
        // Built before the branch because the online request and the offline reconcile record
        // carry the same payload.
        val updateCollectionGenModel = collectionsEntity.getServerUpdateCollection(isOffline = preferencesRepository.isOfflineNow)

        if (preferencesRepository.isNotOfflineMode) {

            val resultFromServer = updateCollectionBackendUseCase.update(collectionsEntity.serverId!!,updateCollectionGenModel)
            if (resultFromServer is BinaryResult.Error){
                errorMutableLiveData.postValue(resultFromServer.message)
            }
        } else {
            //Create Reconcile entity
            createReconcileEntityRepository.updateCollection(collectionsEntity.serverId!!, updateCollectionGenModel)
        }
    }
    /**
     * Same flow as updateCollection. The only difference is that the offline path calls
     * updateCollectionNotes on the reconcile repository instead of updateCollection.
     */
    suspend fun updateCollectionNotes(
        collectionsEntity: CollectionsEntity, errorMutableLiveData: MutableLiveData<String?>
    ) {
        val updateCollectionGenModel = collectionsEntity.getServerUpdateCollection(isOffline = preferencesRepository.isOfflineNow)
        if (preferencesRepository.isNotOfflineMode) {

            val resultFromServer = updateCollectionBackendUseCase.update(collectionsEntity.serverId!!,updateCollectionGenModel)
            if (resultFromServer is BinaryResult.Error){
                errorMutableLiveData.postValue(resultFromServer.message)
            }
        } else {
            //Create Reconcile entity
            createReconcileEntityRepository.updateCollectionNotes(collectionsEntity.serverId!!, updateCollectionGenModel)
        }
    }

    /**
     * Wraps the whole id list in one model and sends it as given, including when it is empty. The
     * feature's serverId must be non-null on both paths.
     */
    suspend fun updateLinksOnBackend(featuresEntity: FeaturesEntity, collectionIdList: MutableList<String>, errorMutableLiveData: MutableLiveData<String?>) {
        val featureWithCollectionsModel = FeatureWithCollectionsGenModel(collectionIds = collectionIdList)
        if (preferencesRepository.isNotOfflineMode) {
            //Update Server
            val resultFromServer = updateWaypointLinksBackend.update(featuresEntity.serverId!!,featureWithCollectionsModel)
            if (resultFromServer is BinaryResult.Error){
                errorMutableLiveData.postValue(resultFromServer.message)
            }
        } else {
            //Create Reconcile entity
            createReconcileEntityRepository.createLinkFeatureToCollection(featuresEntity.serverId!!,featureWithCollectionsModel)
        }
    }

}
