/*
 * Backs a collection's details screen. It reads a collection and a paged list of its features
 * through local use cases. Edits such as update, notes, removal and feature visibility are written
 * locally, and collection edits are then sent to the backend repository in a separate GlobalScope
 * coroutine. Backend errors reach the UI as strings through errorLiveData, whose mutable side is
 * handed to the repository.
 */
package com.valrinor.ui.main.panel.content.sections.collections.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.launch
import com.valrinor.ui.main.home.repository.CollectionBackendRepository
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchCollectionByIdUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.RemoveCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase
import com.valrinor.ui.main.panel.content.sections.content.usecases.ChangeVisibilityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CollectionDetailsViewModel @Inject constructor(
        private val fetchCollectionByIdUseCase: FetchCollectionByIdUseCase,
        private val fetchLinksUseCase: FetchLinksUseCase,
        private val changeVisibilityUseCase: ChangeVisibilityUseCase,
        private val updateCollectionUseCase: UpdateCollectionUseCase,
        private val removeCollectionUseCase: RemoveCollectionUseCase,
        private val collectionBackendRepository: CollectionBackendRepository
):
        ViewModel() {

    /**
     * Assigned only inside the coroutine started by fetchContentByCollectionId, so reading it
     * before that coroutine runs throws UninitializedPropertyAccessException.
     */
    lateinit var contentUpdatesLiveData: LiveData<PagedList<FeaturesEntity>>

    private val _errorLiveData =  MutableLiveData<String?>()
    val  errorLiveData: LiveData<String?> = _errorLiveData

    /**
     * Each call replaces the LiveData instance, so observers attached to an earlier instance keep
     * receiving the earlier collection's pages.
     */
    fun fetchContentByCollectionId(collectionId:Int): Job = launch{
        contentUpdatesLiveData = fetchLinksUseCase.fetchFeaturesInCollectionLiveData(collectionId)
    }

    /**
     * Not suspending, so the lookup runs on the caller's thread and returns its result directly.
     */
    fun getCollectionById(collectionId: Int): CollectionsEntity {
      return fetchCollectionByIdUseCase.fetchCollectionById(collectionId)
    }

    suspend fun removeCollection(collection: CollectionsEntity){
         removeCollectionUseCase.remove(collection)

        // The local removal is awaited first. The backend call then runs in GlobalScope, so it is
        // not cancelled when this ViewModel is cleared, and the caller cannot await it.
        GlobalScope.launch {
            collectionBackendRepository.removeCollection(collection,_errorLiveData)
        }
    }

    fun setAllFeaturesVisibility(collectionId: Int,visible: Boolean): Job = launch{
        // Takes a snapshot list of the collection's features and applies the same visibility flag
        // to every one of them.
        val features = fetchLinksUseCase.fetchFeaturesInCollection(collectionId)
        changeVisibilityUseCase.setFeaturesListVisibility(visible, features)
    }

    fun updateCollection(collectionsEntity: CollectionsEntity): Job = launch {
        updateCollectionUseCase.update(collectionsEntity)

        GlobalScope.launch {
            collectionBackendRepository.updateCollection(collectionsEntity,_errorLiveData)
        }
    }

    /**
     * Same local write as updateCollection, but the backend receives the notes-specific call.
     */
    fun updateCollectionNotes(collectionsEntity: CollectionsEntity): Job = launch {
        updateCollectionUseCase.update(collectionsEntity)

        GlobalScope.launch {
            collectionBackendRepository.updateCollectionNotes(collectionsEntity,_errorLiveData)

        }
    }

}
