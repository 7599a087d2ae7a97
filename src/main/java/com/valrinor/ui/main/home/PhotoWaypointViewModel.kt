/*
 * Records photos on features, locally first and then on the backend, either on an existing feature
 * or on a new waypoint made for the photo. Each flow mints one UUID as the photo's server id,
 * hands it to the backend feature call and stores it on the local photo row, so both sides refer
 * to the same photo. Backend calls run in GlobalScope coroutines that are not awaited, so the
 * suspend functions return once the local writes finish; backend outcomes are reported through
 * messageMutableLiveData.
 */
package com.valrinor.ui.main.home

import android.location.Location
import com.esri.arcgisruntime.mapping.ArcGISScene
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.base.vm.MessageViewModel
import com.valrinor.ui.main.home.repository.FeatureBackendRepository
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import com.valrinor.ui.main.home.usecases.getElevation
import com.valrinor.ui.main.home.usecases.photos.LinkPhotoToFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.SaveFeaturePhotosUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Icon name stored in FeaturesEntity.image for waypoints made by createPhotoWaypoint.
 */
const val WAYPOINT_PHOTO_ICON = "photo"

@HiltViewModel
class PhotoWaypointViewModel @Inject constructor(
    private val savePhotosUseCase: SaveFeaturePhotosUseCase,
    private val fetchFeatureUseCase: FetchFeatureByIdUseCase,
    private val saveFeatureUseCase: SaveFeatureUseCase,
    private val updateFeatureUseCase: UpdateFeatureUseCase,
    private val linkPhotoUseCase: LinkPhotoToFeatureUseCase,
    private val featureRepository: FeatureBackendRepository,
    private val userPreferences: UserPreferencesRepository,
) : MessageViewModel() {

    /**
     * The !! throws a NullPointerException when no feature has featureId, before any row is
     * written or any job is launched.
     */
    suspend fun addPhotoToFeature(featureId: Int, photoUrl: String) {
        val photoServerId = UUID.randomUUID().toString()
        val feature = fetchFeatureUseCase.fetchById(featureId)!!

        // Launched before the photo row exists; this job and the later attach job are separate
        // coroutines with no ordering between them.
        GlobalScope.launch {
            featureRepository.updateFeature(feature, photoServerId, messageMutableLiveData)
        }

        val photo = PhotosEntity()
        photo.serverId = photoServerId
        photo.localPhotoUrl = photoUrl
        // The photo takes its local id from save before addLink and the upload receive it.
        photo.id = savePhotosUseCase.save(photo)
        linkPhotoUseCase.addLink(photo, feature)

        GlobalScope.launch {
            featureRepository.attachPhotoToFeature(feature, photo, photoUrl, messageMutableLiveData)
        }
    }

    /**
     * Only saves the photo row and returns its local id; linking it to a feature and uploading it
     * is what addPhotoToFeature does.
     */
    suspend fun insertPhoto(photo: PhotosEntity): Int = savePhotosUseCase.save(photo)

    suspend fun createPhotoWaypoint(
        arcGISScene: ArcGISScene,
        title: String,
        photoUrl: String,
        location: Location
    ): Int {
        val photoServerId = UUID.randomUUID().toString()
        val feature = FeaturesEntity()
        feature.title = title
        feature.longitude = location.longitude
        feature.latitude = location.latitude
        // Elevation is looked up at the location's coordinates in the scene, with isNotOfflineMode
        // passed through, then truncated to an Int.
        feature.elevation = arcGISScene.getElevation(
            feature.latitude,
            feature.longitude,
            userPreferences.isNotOfflineMode
        ).toInt()
        feature.image = WAYPOINT_PHOTO_ICON
        feature.type = FeatureTypeEnum.ENTITY_TYPE_WAYPOINT
        // The local id must be set on the feature before createFeature and addLink receive it.
        feature.id = saveFeatureUseCase.save(feature)

        GlobalScope.launch {
            featureRepository.createFeature(feature, photoServerId, messageMutableLiveData)
        }

        val photo = PhotosEntity()
        photo.localPhotoUrl = photoUrl
        photo.serverId = photoServerId
        photo.id = savePhotosUseCase.save(photo)
        linkPhotoUseCase.addLink(photo, feature)

        GlobalScope.launch {
            featureRepository.attachPhotoToFeature(feature, photo, photoUrl, messageMutableLiveData)
        }
        // Returns the local database id of the new feature, not a backend id.
        return feature.id
    }
}
