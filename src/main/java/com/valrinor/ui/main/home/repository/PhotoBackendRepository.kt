/*
 * Removes a photo from a feature on the backend, and falls back to a reconciliation record when
 * the app is offline or the backend call fails. The offline check reads the preferences on each
 * call, so a mode switch takes effect at the next removal.
 */
package com.valrinor.ui.main.home.repository

import com.valrinor.api.BinaryResult
import com.valrinor.api.models.generated.photos.FeaturePhotosGenModel
import com.valrinor.api.usecases.photos.RemoveFeaturePhotoBackendUseCase
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhotoBackendRepository @Inject constructor(
        private val removeWaypointPhotoBackendUseCase: RemoveFeaturePhotoBackendUseCase,
        private val preferencesRepository: UserPreferencesRepository,
        private val createReconcileEntityRepository: CreateReconcileEntityRepository
) {

  suspend fun removePhoto(photoServerId: String, featuresEntity: FeaturesEntity) {
    // The single photo id goes into the request model, and the same model is reused for the
    // reconciliation record.
    val featurePhotosGenModel = FeaturePhotosGenModel().apply {
      addPhotoId(photoServerId)
    }
    // Online, the removal goes straight to the backend and a failure is printed and recorded
    // for reconciliation. Offline, it is recorded for reconciliation instead.
    if (preferencesRepository.isNotOfflineMode) {
      // The feature's serverId picks the target, while the photo id travels inside the model.
      val binResult = removeWaypointPhotoBackendUseCase.remove(featuresEntity.serverId, featurePhotosGenModel)
      if (binResult is BinaryResult.Error) {
        binResult.error?.printStackTrace()
        createReconcileEntityRepository.removeFeaturePhoto(photoServerId, featurePhotosGenModel)
      }
    } else {
      createReconcileEntityRepository.removeFeaturePhoto(photoServerId, featurePhotosGenModel)
    }
  }

}
