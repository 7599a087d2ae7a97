package com.valrinor.ui.main.panel.feature.photos

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.etc.launch
import com.valrinor.ui.main.home.repository.PhotoBackendRepository
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase
import com.valrinor.ui.main.home.usecases.RemoveFeaturePhotoUseCase
import com.valrinor.ui.main.home.usecases.photos.FetchLinkedPhotosToFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.RemovePhotoLinksUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class FeaturePhotosSliderViewModel @Inject constructor(
    private val fetchFeatureByIdUseCase: FetchFeatureByIdUseCase,
    private val fetchLinkedPhotosToFeatureUseCase: FetchLinkedPhotosToFeatureUseCase,
    private val removeFeaturePhotoUseCase: RemoveFeaturePhotoUseCase,
    private val removePhotoLinksUseCase: RemovePhotoLinksUseCase,
    private val photoBackendRepository: PhotoBackendRepository
) : ViewModel() {

    /**
     * The feature whose photos were fetched last; removePhoto unlinks photos from it.
     */
    private var featureId = -1

    /**
     * Assigned by fetchAllPhotosByFeature, which must run before the getter is read.
     */
    private lateinit var photosLiveData: LiveData<MutableList<PhotosEntity>>

    fun fetchAllPhotosByFeature(featureId: Int) {
        this.featureId = featureId
        photosLiveData = fetchLinkedPhotosToFeatureUseCase.fetchAllPhotosPerFeature(featureId)
    }

    fun getPhotosFetchedByWaypointId(): LiveData<MutableList<PhotosEntity>> = photosLiveData

    /**
     * Starts the backend removal in GlobalScope first: removing the last photo locally closes the
     * slider, which cancels this job. Then removes the photo and its link locally.
     */
    fun removePhoto(photoId: Int, photoServerId: String): Job = launch {
        val feature = fetchFeatureByIdUseCase.fetchById(featureId) ?: return@launch
        GlobalScope.launch {
            photoBackendRepository.removePhoto(photoServerId, feature)
        }
        removeFeaturePhotoUseCase.remove(photoId)
        removePhotoLinksUseCase.removeLink(photoId, feature)
    }
}
