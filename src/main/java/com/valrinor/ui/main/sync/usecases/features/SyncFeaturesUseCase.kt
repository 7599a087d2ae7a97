/*
 * Brings the local feature table up to date with the backend, then passes the refreshed local list
 * to a callback. On a user's first sync it pages through every backend feature, 250 per page,
 * following the cursor the backend returns. On later syncs it asks which feature ids changed since
 * the stored last sync time and fetches only those. Each batch is written inside one database
 * transaction: features flagged deleted are removed, and features with a known geometry type go to
 * the per-type sync. `localFeatures` must be loaded before any batch is saved, because matching by
 * server id reads it.
 */
package com.valrinor.ui.main.sync.usecases.features

import android.util.Log
import com.valrinor.api.BinaryResult
import com.valrinor.api.models.response.sync.SyncFeaturesModel
import com.valrinor.api.usecases.features.FetchAllFeaturesBackendUseCase
import com.valrinor.api.usecases.sync.FetchFeaturesByIdsBackendUseCase
import com.valrinor.api.usecases.sync.FetchFeaturesByTimestampBackendUseCase
import com.valrinor.database.AppDatabase
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.io
import com.valrinor.etc.log
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import com.valrinor.ui.login.sections.signin.repository.UsersRepository
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesUseCase
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase

import javax.inject.Inject

class SyncFeaturesUseCase @Inject constructor(
    private val featuresByTimestampBackend: FetchFeaturesByTimestampBackendUseCase,
    private val featuresByIdsBackend: FetchFeaturesByIdsBackendUseCase,
    private val allFeaturesBackend: FetchAllFeaturesBackendUseCase,
    private val allFeaturesUseCase: FetchAllFeaturesUseCase,
    private val removeFeatureUseCase: RemoveFeatureUseCase,
    private val syncFeaturesByTypeUseCase: SyncFeaturesByTypeUseCase,
    private val database: AppDatabase,
    private val userPreferences: UserPreferencesRepository,
    private val usersRepository: UsersRepository
) {
    /**
     * Snapshot of local features, taken once per sync. It is not reloaded between pages, so
     * features stored by earlier pages are not in it.
     */
    private var localFeatures: List<FeaturesEntity> = listOf()

    /**
     * Returns the ids the backend reports for the stored last sync time divided by 1000. On error
     * it returns an empty list, and that empty list is still passed to the fetch by ids.
     */
    private suspend fun fetchReconciledFeatureIds(): List<String> {
        return io {
            val timestamp =
                (userPreferences.lastSyncTime / 1000)
            val result = featuresByTimestampBackend.fetch(timestamp)

            return@io when (result) {
                is BinaryResult.Success -> result.data.featureIds

                is BinaryResult.Error -> {
                    // The error is optional, so nothing is logged when it is null.
                    result.error?.let { log(Log.ERROR, SYNC_TAG, it) }
                    listOf()
                }
            }
        }
    }

    /**
     * Applies one backend response to the database. Error responses are only logged, and nothing
     * is written for them.
     */
    private suspend fun saveFetchedFeatures(result: BinaryResult<SyncFeaturesModel>) {
        return io {
            when (result) {
                is BinaryResult.Success -> {
                    log(Log.DEBUG, SYNC_TAG, "${result.data.result.size} features received from backend")
                    if (result.data.result.isNotEmpty()) {
                        database.runInTransaction {
                            for (model in result.data.result) {
                                // A deleted feature is removed only if the snapshot holds an entry
                                // with the same server id. Otherwise it is ignored.
                                if (model.properties.deleted) {
                                    localFeatures.find {
                                        it.serverId == model.id
                                    }?.let {
                                        removeFeatureUseCase.removeAsync(it.id)
                                    }
                                } else if (FeatureTypeEnum.values().map {
                                        it.backendType
                                    }.contains(model.geometry.type)) {
                                    val feature = syncFeaturesByTypeUseCase.syncFeature(
                                        serverFeature = model,
                                        featureTypeEnum = FeatureTypeEnum.fromBackendType(model.geometry.type),
                                        existingFeatures = localFeatures
                                    )
                                    // This clears the flag on the in-memory snapshot entry, not on
                                    // a stored row.
                                    localFeatures.find {
                                        it.serverId == feature.serverId
                                    }?.deleted = false
                                }
                            }
                        }

                        // The count is the number received, including deleted and skipped
                        // features.
                        log(
                            Log.DEBUG, SYNC_TAG, "${result.data.result.size} features saved"
                        )
                    } else {
                        log(Log.DEBUG, SYNC_TAG, "list is empty")

                    }

                }

                is BinaryResult.Error -> {
                    result.error?.let { log(Log.ERROR, SYNC_TAG, it) }
                }

            }
        }
    }


    suspend fun sync(onResult: (List<FeaturesEntity>) -> Unit) {
        io {
            localFeatures = allFeaturesUseCase.fetch()
            log(Log.DEBUG, SYNC_TAG, "${localFeatures.size} features locally saved")

            val userId = userPreferences.loggedInUserId
            // The first sync flag for the logged-in user chooses between a full paged download and
            // the incremental fetch by ids.
            when (usersRepository.isFirstSync(userId)) {
                false -> {
                    saveFetchedFeatures(
                        featuresByIdsBackend.fetch(
                            featureIdsList = fetchReconciledFeatureIds()
                        )
                    )
                }

                true -> {
                    //if its first time, save 250 of the first features on the database
                    log(Log.DEBUG, SYNC_TAG, "250 features requested from backend")
                    // Only the first request sets a limit. Later pages are requested by cursor
                    // alone.
                    var fetchedFeatures = allFeaturesBackend.fetch(limit = 250)

                    saveFetchedFeatures(
                        fetchedFeatures
                    )
                    // The loop stops on an error, an unsuccessful or empty page, or a missing next
                    // cursor. Each page fetched before it stops has already been saved.
                    while (true) {
                        if (fetchedFeatures !is BinaryResult.Success) {
                            break
                        }
                        if (!fetchedFeatures.data.success || fetchedFeatures.data.result.isEmpty()) {
                            break
                        }
                        val token = fetchedFeatures.data.cursors?.next
                        if (token != null) {
                            log(Log.DEBUG, SYNC_TAG, "250 features requested from backend")
                            fetchedFeatures = allFeaturesBackend.fetch(cursor = token)

                            saveFetchedFeatures(fetchedFeatures)
                        } else {
                            break
                        }
                    }
                    // This runs however paging ended, even after a failed first page, so the next
                    // call takes the incremental path.
                    usersRepository.makeSyncNotVirgin(userPreferences.loggedInUserId)

                }
            }

            // The callback gets a fresh read of the database, not the in-memory snapshot.
            onResult(allFeaturesUseCase.fetch())
        }
    }

}
