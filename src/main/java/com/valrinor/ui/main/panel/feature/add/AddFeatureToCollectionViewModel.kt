/*
 * Lets the user pick collections to link a feature to, and create new collections along the way.
 * Ticked collections are kept in an in-memory list and matched by id. Linking and creating each
 * write to the local store first. Each then starts a backend call in GlobalScope that outlives the
 * ViewModel. Backend errors come back through errorLiveData.
 */
package com.valrinor.ui.main.panel.feature.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.io
import com.valrinor.etc.launch
import com.valrinor.ui.main.home.repository.CollectionBackendRepository
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.CreateCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.LinkCollectionToFeatureUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class AddFeatureToCollectionViewModel @Inject constructor(
    private val fetchAllCollectionsUseCase: FetchAllCollectionUseCase,

    private val fetchFeatureByIdUseCase: FetchFeatureByIdUseCase,
    private val fetchAllLinksUseCase: FetchLinksUseCase,
    private val createCollectionUseCase: CreateCollectionUseCase,
    private val createLinkUseCase: LinkCollectionToFeatureUseCase,
    private val collectionBackendRepository: CollectionBackendRepository,
) : ViewModel() {

    /**
     * Passed to the backend repository calls, which receive it for reporting errors.
     */
    private val mutableErrorLiveData = MutableLiveData<String?>()
    val errorLiveData: LiveData<String?> = mutableErrorLiveData

    /**
     * fetchAvailableCollections swaps in a new instance rather than posting to this one, so
     * observers must read it after that call.
     */
    var availableCollectionsLiveData: LiveData<MutableList<CollectionsEntity>> =
        MutableLiveData<MutableList<CollectionsEntity>>()
    var checkedCollectionsList = mutableListOf<CollectionsEntity>()
    val fetchAllCollectionsLiveData = fetchAllCollectionsUseCase.observeCollectionChanges()


    fun addChecked(collectionsEntity: CollectionsEntity) {
        // Does not check for duplicates; removeUnchecked clears every entry with the same id, so
        // repeated ticks are still undone in one call.
        checkedCollectionsList.add(collectionsEntity)
    }

    /**
     * Matched by id, because a reloaded list brings new instances of the same collections.
     */
    fun removeUnchecked(collectionsEntity: CollectionsEntity) {
        checkedCollectionsList.removeAll { it.id == collectionsEntity.id }
    }

    fun isChecked(collectionsEntity: CollectionsEntity): Boolean =
        checkedCollectionsList.any { it.id == collectionsEntity.id }

    suspend fun addFeatureToCollection(featuresEntity: FeaturesEntity) = io {
        // The ticked collections are read back from the store: a row ticked before its new
        // collection got its server id is an older instance, and writing it back drops that id.
        val checked = fetchAllCollectionsUseCase.fetch().orEmpty().filter { isChecked(it) }
        // Local links are written before the backend update is started, and the function returns
        // without waiting for the server.
        createLinkUseCase.addAll(checked, featuresEntity)
        GlobalScope.launch {
            // The server is sent server ids, not local ids, one per ticked collection.
            collectionBackendRepository.updateLinksOnBackend(featuresEntity,
                checked.map { it.serverId }.toMutableList(),
                mutableErrorLiveData)
        }
    }


    suspend fun createNewCollection(collectionName: String) {
        val collection = CollectionsEntity()
        collection.name = collectionName
        // The local insert returns the new row id as a Long, for example 7L, which becomes id 7.
        // It is set before the backend call, so that call sees the local id.
        collection.id = createCollectionUseCase.add(collection).toInt()
        GlobalScope.launch {
            collectionBackendRepository.createCollection(collection, mutableErrorLiveData)
        }

    }

    fun fetchAvailableCollections(featureId: Int) = launch {
        availableCollectionsLiveData =
            fetchAllLinksUseCase.fetchCollectionsWithoutFeatureLiveData(featureId)
    }

    fun getFeatureById(featureId: Int): FeaturesEntity {
        // Throws a NullPointerException if the store has no feature with this id.
        return fetchFeatureByIdUseCase.fetchById(featureId)!!
    }

}
