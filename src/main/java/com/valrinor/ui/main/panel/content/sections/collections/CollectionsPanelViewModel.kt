/*
 * Keeps the collections panel's local store and backend in step, exposing the stored collections
 * as an observable stream and backend errors as a read-only message stream. Creating or updating a
 * collection writes locally first and then sends the change to the backend, which receives the
 * mutable error holder to report failures.
 */
package com.valrinor.ui.main.panel.content.sections.collections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.etc.launch
import com.valrinor.ui.main.home.repository.CollectionBackendRepository
import com.valrinor.ui.main.panel.content.sections.collections.usecases.CreateCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionWithFeaturesCountUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CollectionsPanelViewModel @Inject constructor(
    val fetchAllCollectionUseCase: FetchAllCollectionUseCase,
    val createCollectionUseCase: CreateCollectionUseCase,
    val updateCollectionWithWaypointsCountUseCase: UpdateCollectionWithFeaturesCountUseCase,
    val updateCollectionUseCase: UpdateCollectionUseCase,
    val fetchLinksUseCase: FetchLinksUseCase,
    val collectionBackendRepository: CollectionBackendRepository
) : ViewModel() {
    /**
     * Only this ViewModel and the repository calls it is handed to hold the mutable form;
     * observers see the read-only view below.
     */
    private val errorMutableLiveData = MutableLiveData<String?>()
    val errorLiveData: LiveData<String?> = errorMutableLiveData

    /**
     * Obtained once, at construction, from the fetch use case.
     */
    val collectionsUpdates = fetchAllCollectionUseCase.observeCollectionChanges()

    suspend fun addCollection(collectionsEntity: CollectionsEntity): Int {
        val localId = createCollectionUseCase.add(collectionsEntity)
        // The local id is written back before the backend call so the create sends the entity
        // with the id the local store assigned.
        collectionsEntity.id = localId
        // Awaited, so the collection handed on (its details screen) already has its server id;
        // failures are reported through errorLiveData.
        collectionBackendRepository.createCollection(collectionsEntity, errorMutableLiveData)
        // The entity's id after the backend call; this is the local id unless the repository
        // changes it on the entity.
        return collectionsEntity.id

    }

    fun updateCollection(collectionsEntity: CollectionsEntity) = launch {
        updateCollectionUseCase.update(collectionsEntity)
        // GlobalScope keeps the backend update from being cancelled with this ViewModel, so it can
        // finish after the screen is gone.
        GlobalScope.launch {
            collectionBackendRepository.updateCollection(collectionsEntity,errorMutableLiveData)
        }
    }


    fun updateCollectionsWithCount(collections: List<CollectionsEntity>) = launch {
        updateCollectionWithWaypointsCountUseCase.updateWithFeatureCounts(collections)
    }

    /**
     * A collection becomes checked when at least one linked feature is visible. Three features
     * with one visible gives true; no features gives false, since any() on an empty list is false.
     * A null fetch result updates nothing, and only the local store is written.
     */
    fun updateVisibilityForCollections() = launch {
        val collections = fetchAllCollectionUseCase.fetch()
        collections?.forEach { collection ->
            val features = fetchLinksUseCase.fetchFeaturesInCollection(collectionId = collection.id)
            //if any feature is visible then overall state should be checked
            collection.isChecked = features.any { it.isVisible }
            updateCollectionUseCase.update(collection)
        }
    }

}
