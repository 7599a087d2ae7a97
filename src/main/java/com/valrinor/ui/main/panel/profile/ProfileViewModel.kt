/*
 * Backs the profile panel: it gives observers the logged-in user's display preferences, profile
 * and unsynced-data flag, and it saves changes, resyncs layers and signs out on request. The four
 * preference streams come straight from the users repository. The profile and the unsynced flag
 * are filled only when getUserProfile or hasNotSyncedData is called, so a screen must call these
 * before those LiveData emit. Single preference reads and the preference list return their results
 * to the caller through runBlockingDefault, while writes, layer sync and logout run on GlobalScope
 * and outlive this ViewModel.
 */
package com.valrinor.ui.main.panel.profile

import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrinor.api.usecases.SignOutBackendUseCase
import com.valrinor.database.entity.UserEntity
import com.valrinor.etc.launch
import com.valrinor.etc.runBlockingDefault
import com.valrinor.etc.managers.hasInternet
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase
import com.valrinor.ui.main.panel.profile.adapter.models.ProfilePreferencesModel
import com.valrinor.ui.main.panel.profile.helper.PreferencesListCreateUseCase
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.CoordinatesSystemEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum
import com.valrinor.ui.main.panel.profile.usecases.GetUserProfileUseCase
import com.valrinor.ui.main.sync.usecases.layers.SyncLayersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val fetchAllReconcileEntitiesUseCase: FetchAllReconcileEntitiesUseCase,
    private val signOutBackendUseCase: SignOutBackendUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val connectivityManager: ConnectivityManager,
    private val usersRepository: UsersRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val preferencesListCreateUseCase: PreferencesListCreateUseCase,
    private val syncLayersUseCase: SyncLayersUseCase,
) : ViewModel() {

    //region Preference LiveDatas
    val appearanceModeLiveData = usersRepository
        .getAppearanceModeLiveData(userPreferencesRepository.loggedInUserId)
    /**
     * These four properties read loggedInUserId once, when the ViewModel is built, so they stay
     * bound to that user even if the id changes later; the get and update methods below read the
     * id again on each call.
     */
    val coordinateSystemLiveData = usersRepository
        .getCoordinateSystemLiveData(userPreferencesRepository.loggedInUserId)
    val doHideMapCoordinatesLiveData = usersRepository
        .getDoHideMapCoordinatesLiveData(userPreferencesRepository.loggedInUserId)
    val mapToolLocationLiveData = usersRepository
        .getMapToolLocationLiveData(userPreferencesRepository.loggedInUserId)
    //endregion

    private val userProfileMutable = MutableLiveData<UserEntity>()
    /**
     * Exposes the same object as read-only LiveData, so only this class posts profile values.
     */
    val profileLiveData = userProfileMutable as LiveData<UserEntity>

    private val hasNotSyncedMutable = MutableLiveData<Boolean>()
    val hasNotSyncedDataLiveData = hasNotSyncedMutable as LiveData<Boolean>

    /**
     * Holds the latest layer sync started by clearLayerOrdering so the next call can cancel it; it
     * is null until the first call.
     */
    private var layerSyncJob: Job? = null

    //region Preferences
    /**
     * Clears Layer Ordering & Resyncs Layers.
     */
    fun clearLayerOrdering(): Job = launch {
        userPreferencesRepository.areLayersReordered = false
        // Cancel a running sync job before starting a new one
        if (layerSyncJob?.isActive == true) {
            layerSyncJob?.cancel()
            layerSyncJob = null
        }
        // Launched on GlobalScope rather than as a child of the outer coroutine, so the Job
        // returned by clearLayerOrdering can complete before the sync does, and cancelling that
        // Job leaves the sync running.
        layerSyncJob = GlobalScope.launch {
            syncLayersUseCase.sync();
        }
    }


    fun getAppearanceMode() = runBlockingDefault {
        usersRepository.getAppearanceMode(userPreferencesRepository.loggedInUserId)
    }

    fun getCoordinateSystem() = runBlockingDefault {
        usersRepository.getCoordinateSystem(userPreferencesRepository.loggedInUserId)
    }

    fun getDoHideMapCoordinates() = runBlockingDefault {
        usersRepository.getDoHideMapCoordinates(userPreferencesRepository.loggedInUserId)
    }

    fun getMapToolLocation() = runBlockingDefault {
        usersRepository.getMapToolLocation(userPreferencesRepository.loggedInUserId)
    }

    /**
     * Returns whatever list the use case builds; nothing here caches it, so each call builds the
     * list again.
     */
    fun getPreferencesList(): List<ProfilePreferencesModel> = runBlockingDefault {
        preferencesListCreateUseCase.getPreferencesList()
    }

    // The preference dialogs close, and clear their own instance, as soon as a pick is made. As
    // with logout, GlobalScope lets the save finish after that.
    fun updateAppearanceMode(appearanceMode: AppearanceEnum) = GlobalScope.launch {
        usersRepository.updateAppearanceMode(
            userPreferencesRepository.loggedInUserId,
            appearanceMode
        )
    }

    fun updateCoordinateSystem(coordinatesSystemEnum: CoordinatesSystemEnum) = GlobalScope.launch {
        usersRepository.updateCoordinateSystem(
            userPreferencesRepository.loggedInUserId,
            coordinatesSystemEnum
        )
    }

    fun updateDoHideMapCoordinates(doHideMapCoordinatesEnum: HideMapCoordinatesEnum) = GlobalScope.launch {
        usersRepository.updateDoHideMapCoordinates(
            userPreferencesRepository.loggedInUserId,
            doHideMapCoordinatesEnum
        )
    }

    fun updateMapToolLocation(mapToolLocation: MapToolsLocationEnum) = GlobalScope.launch {
        usersRepository.updateMapToolLocation(
            userPreferencesRepository.loggedInUserId,
            mapToolLocation
        )
    }

    //endregion

    fun getUserProfile() = launch {
        // postValue delivers the profile to observers later on the main thread, so this can run
        // off the main thread; if it runs twice in quick succession, observers may see only the
        // last value.
        userProfileMutable.postValue(getUserProfileUseCase.getCurrentUserProfile())
    }

    fun hasNotSyncedData() = launch {
        // orEmpty turns a null result into an empty list, so null posts false, and any non-empty
        // result, for example a list of 2 entities, posts true.
        hasNotSyncedMutable.postValue(fetchAllReconcileEntitiesUseCase.getAllNotSynced().orEmpty().isNotEmpty())
    }

    fun logout() = GlobalScope.launch {
        // When the device is offline, the backend sign-out is skipped and the launched job simply
        // completes; nothing here retries it later.
        if (connectivityManager.hasInternet()) signOutBackendUseCase.logout()
    }

}
