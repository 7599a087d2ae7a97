/*
 * Reads reconciliation rows for the user id held in preferences at call time. It returns them
 * either as suspend lists or as an observable LiveData. Each call rereads the id, so results
 * follow a change of logged-in user.
 */
package com.valrinor.ui.main.home.usecases.reconcile

import androidx.lifecycle.LiveData
import com.valrinor.database.dao.ReconciliationDao
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.etc.io
import com.valrinor.etc.managers.preferences.UserPreferencesRepository
import javax.inject.Inject

class FetchAllReconcileEntitiesUseCase @Inject constructor(
    private val reconciliationDao: ReconciliationDao,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    suspend fun getAllNotSynced() = io     {
        val loggedInUserId = userPreferencesRepository.loggedInUserId
        reconciliationDao.getAll(loggedInUserId).orEmpty()
    }

    /**
     * The getter runs on every access and builds a new DAO LiveData for the current user, so an
     * instance fetched earlier stays bound to the old id.
     */
    val allNotSyncedLiveData: LiveData<List<ReconciliationEntity>>
        get() {
            val loggedInUserId = userPreferencesRepository.loggedInUserId
            return reconciliationDao.getAllLiveData(loggedInUserId) as LiveData<List<ReconciliationEntity>>
        }

    /**
     * This is the same query as getAllNotSynced but passes true as the second argument, and a null
     * result becomes an empty list.
     */
    suspend fun getAllSynced() = io     {
        val loggedInUserId = userPreferencesRepository.loggedInUserId
        reconciliationDao.getAll(loggedInUserId, true).orEmpty()
    }


}
