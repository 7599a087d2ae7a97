/*
 * Runs one full server sync in a fixed order and reports progress and errors to observers through
 * LiveData. The features, collections and photos steps each return their lists through a callback
 * into local variables, and the two link steps then read those lists. Offline maps are synced
 * between collections and photos. After the link steps, the time is stored in user preferences and
 * linked photos are downloaded. The progress LiveData gets a percentage and step before each
 * stage.
 */
package com.valrinor.ui.main.sync

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.etc.callShowError
import com.valrinor.etc.io
import com.valrinor.etc.log
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.main.sync.sevices.DownloadPhotosService
import com.valrinor.ui.main.sync.usecases.SyncCollectionsUseCase
import com.valrinor.ui.main.sync.usecases.SyncOfflineMapsUseCase
import com.valrinor.ui.main.sync.usecases.SyncPhotosUseCase
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesUseCase
import com.valrinor.ui.main.sync.usecases.links.SyncLinksFeaturesToCollectionsUseCase
import com.valrinor.ui.main.sync.usecases.links.SyncLinksFeaturesToPhotosUseCase
import com.valrinor.ui.setup.loading.enums.ProgressStep
import com.valrinor.ui.setup.loading.models.LoadingProgress

import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class ServerSyncUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val syncCollectionsUseCase: SyncCollectionsUseCase,
    private val syncLinksFeaturesToCollectionsUseCase: SyncLinksFeaturesToCollectionsUseCase,
    private val syncLinksFeaturesToPhotosUseCase: SyncLinksFeaturesToPhotosUseCase,
    private val syncFeaturesUseCase: SyncFeaturesUseCase,
    private val syncPhotosUseCase: SyncPhotosUseCase,
    private val syncOfflineMapsUseCase: SyncOfflineMapsUseCase,
    private val userPreferencesRepository: UserPreferencesRepository) {

    /**
     * Only this class posts errors; observers get the read-only errorLiveData view below.
     */
    private val mutableErrorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String>
        get() = mutableErrorLiveData

    /**
     * Holds the latest percentage and step of the sync. It is a public mutable var, so callers can
     * also replace or post to it.
     */
    var progressLiveData = MutableLiveData<LoadingProgress>()

    /**
     * Reads the stored epoch milliseconds and formats them in the device locale, with a 12-hour
     * clock and an AM/PM marker. A new formatter is built on every call, so no formatter instance
     * is shared.
     */
    fun formatLastSyncTime(): String {
        val formatter = SimpleDateFormat("MM/dd/yyyy, hh:mm a", Locale.getDefault())
        return formatter.format(Date(userPreferencesRepository.lastSyncTime))
    }

    /**
     * Every stage posts its progress with postValue, which can be called off the main thread. The
     * sent percentages rise as 20, 30, 40, 50, 80, 90 and 100.
     */
    suspend fun sync() {
        io {
            // The three lists start empty and are filled only if each sync callback runs. If a
            // callback does not run, the link steps below get an empty list for that type.
            var features = listOf<FeaturesEntity>()

            var collections = listOf<CollectionsEntity>()

            var photos = listOf<PhotosEntity>()

            log(Log.DEBUG, "Sync", "feature sync started")
            progressLiveData.postValue(LoadingProgress(20, ProgressStep.CONTENT_FEATURES))

            mutableErrorLiveData.callShowError {
                syncFeaturesUseCase.sync {
                    // Copies the features into a new mutable list instead of keeping the list the
                    // callback passed in.
                    features = it.toMutableList()
                }
            }
            log(Log.DEBUG, "Sync", "feature sync ended")

            log(Log.DEBUG, "Sync", "collections sync started")
            progressLiveData.postValue(LoadingProgress(30, ProgressStep.CONTENT_COLLECTIONS))

            mutableErrorLiveData.callShowError {
                syncCollectionsUseCase.sync {
                    collections = it
                }
            }

            log(Log.DEBUG, "Sync", "collections sync ended")

            log(Log.DEBUG, "Sync", "offline maps sync started")
            progressLiveData.postValue(LoadingProgress(40, ProgressStep.CONTENT_MAPS))

            mutableErrorLiveData.callShowError {
                syncOfflineMapsUseCase.sync()
            }
            log(Log.DEBUG, "Sync", "offline maps sync ended")

            log(Log.DEBUG, "Sync", "feature photos sync started")
            progressLiveData.postValue(LoadingProgress(50, ProgressStep.CONTENT_PHOTOS))
            mutableErrorLiveData.callShowError {
                syncPhotosUseCase.sync {
                    photos = it
                }
            }
            log(Log.DEBUG, "Sync", "feature photos sync ended")

            log(Log.DEBUG, "Sync", "link features to collections sync started")
            progressLiveData.postValue(LoadingProgress(80, ProgressStep.CONTENT_SYNCING))
            // This step must come after the features and collections steps, because setLocalLists
            // reads the lists those steps filled. It also has to be called before sync().
            mutableErrorLiveData.callShowError {
                syncLinksFeaturesToCollectionsUseCase.setLocalLists(collections, features)
                syncLinksFeaturesToCollectionsUseCase.sync()
            }

            log(Log.DEBUG, "Sync", "link features to collections sync ended")

            log(Log.DEBUG, "Sync", "link features to photos sync started")
            progressLiveData.postValue(LoadingProgress(90, ProgressStep.CONTENT_SYNCING))
            // This step depends on the features and photos lists from earlier steps, in the same
            // way as the collections link step.
            mutableErrorLiveData.callShowError {
                syncLinksFeaturesToPhotosUseCase.setLocalLists(photos, features)
                syncLinksFeaturesToPhotosUseCase.sync()
            }


            // The sync time is saved before the photo download. formatLastSyncTime therefore shows
            // the end of the link steps, not the end of the download.
            userPreferencesRepository.lastSyncTime = System.currentTimeMillis()
            log(Log.DEBUG, "Sync", "link features to photos sync ended")

            log(Log.DEBUG, "Sync", "download images to local storage started")
            DownloadPhotosService.downloadLinkedPhotos(context)
            log(Log.DEBUG, "Sync", "download images to local storage ended")
            progressLiveData.postValue(LoadingProgress(100, ProgressStep.CONTENT_SYNCING))
            // The value is read back from preferences, so this logs the time that was just stored.
            log(Log.DEBUG, "Sync", "last sync time " + formatLastSyncTime())
        }
    }
}
