/*
 * Exposes one feature's linked collections, photos, share token and errors as LiveData, and passes
 * edits to injected use cases and repositories. Observers need the two fetch methods to run first,
 * because those methods set the LiveData fields they subscribe to. Edits are applied locally, then
 * sent to the backend in a GlobalScope coroutine. Sharing reports on its own two channels.
 */
package com.valrinor.ui.main.panel.feature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valrinor.api.BinaryResult
import com.valrinor.api.usecases.features.ShareFeatureRepository
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.etc.launch
import com.valrinor.ui.main.home.repository.FeatureBackendRepository
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.FetchLinkedPhotosToFeatureUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.RemoveLinksUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class FeatureDetailsViewModel @Inject constructor(
        private val fetchLinksCase: FetchLinksUseCase,
        private val fetchFeatureByIdUseCase: FetchFeatureByIdUseCase,
        private val updateWaypointUseCase: UpdateFeatureUseCase,
        private val fetchWaypointPhotosByWaypointIdUseCase: FetchLinkedPhotosToFeatureUseCase,
        private val removeLinkCase: RemoveLinksUseCase,
        private val featureBackendRepository: FeatureBackendRepository,
        private val shareFeatureRepository: ShareFeatureRepository
): ViewModel() {

    /**
     * Unset until the coroutine from fetchAllCollections has run, so reading it earlier throws
     * UninitializedPropertyAccessException. The photos field below has the same rule with
     * fetchAllPhotosByFeature.
     */
    lateinit var fetchAllCollectionsPerFeatureLiveData: LiveData<MutableList<CollectionsEntity>>
    lateinit var photosFetchedByWaypointId: LiveData<MutableList<PhotosEntity>>


    /**
     * Passed into both backend repository calls below, while only the read-only errorLiveData view
     * is public.
     */
    private val mutableErrorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> get() = mutableErrorLiveData

    /**
     * Pairs the token with the feature it was made for, so an observer gets both in one value.
     */
    private val mutableShareFeaturesTokenLiveData = MutableLiveData<Pair<String,FeaturesEntity>>()
    val shareFeaturesTokenLiveData: LiveData<Pair<String,FeaturesEntity>> get() = mutableShareFeaturesTokenLiveData

    private val mutableErrorShareFeatureLiveData = MutableLiveData<String>()
    val errorShareFeatureLiveData: LiveData<String> get() = mutableErrorShareFeatureLiveData

    /**
     * Swaps the field's reference, so an observer still attached to an earlier LiveData object
     * keeps watching that object.
     */
    fun fetchAllCollections(featureId: Int) = launch  {
        fetchAllCollectionsPerFeatureLiveData = fetchLinksCase.fetchAllCollectionsPerFeatureLiveData(featureId)
    }

    fun fetchAllPhotosByFeature(featureId: Int) = launch {
        photosFetchedByWaypointId = fetchWaypointPhotosByWaypointIdUseCase.fetchAllPhotosPerFeature(featureId)
    }

    /**
     * Shares by feature.serverId, not the local id. A Success with a null result posts nothing, so
     * neither observer fires. An Error posts its message.
     */
    fun generateShareLink(feature: FeaturesEntity) = launch {
        when(val webLinkTokenResponse = shareFeatureRepository.shareFeature(feature.serverId)) {
            is BinaryResult.Success ->  webLinkTokenResponse.data.result?.let {
                mutableShareFeaturesTokenLiveData.postValue(it to feature)
            }

            is BinaryResult.Error -> mutableErrorShareFeatureLiveData.postValue(webLinkTokenResponse.message)

        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike the launched methods, and passes the use
     * case's nullable result through unchanged.
     */
    fun getFeatureById(featureId: Int): FeaturesEntity? {
        return fetchFeatureByIdUseCase.fetchById(featureId)
    }

    fun removeCollectionFromFeatureLink(featuresEntity: FeaturesEntity, collection: CollectionsEntity
    ) = launch {
        // first remove from local database
        removeLinkCase.removeLink(collection, featuresEntity)
        // after that we also remove from the backend database
        GlobalScope.launch {
            // Starts only after the local removal returns. GlobalScope keeps this call from being
            // cancelled along with this ViewModel.
            featureBackendRepository.removeLinkedCollectionFromFeature(
                    featuresEntity = featuresEntity, collection = collection, errorMutableLiveData = mutableErrorLiveData
            )
        }

    }

    /**
     * The device copy is updated before the upload starts, so the local notes are already changed
     * whatever the upload's outcome.
     */
    fun updateFeatureNotes(featuresEntity: FeaturesEntity) = launch {
        // First update notes in the local device
        updateWaypointUseCase.update(featuresEntity)

        // Then upload requested feature notes to the servers
        GlobalScope.launch {
            featureBackendRepository.updateFeatureNotes(featuresEntity, mutableErrorLiveData)
        }
    }

}
