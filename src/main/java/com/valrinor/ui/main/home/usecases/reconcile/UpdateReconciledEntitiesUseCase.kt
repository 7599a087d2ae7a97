/*
 * Writes the given reconciliation entity through the DAO's update inside an io block. The block's
 * result is dropped, so callers get Unit.
 */
package com.valrinor.ui.main.home.usecases.reconcile

import com.valrinor.database.dao.ReconciliationDao
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.etc.io
import javax.inject.Inject

class UpdateReconciledEntitiesUseCase @Inject constructor(
    private val reconciliationDao: ReconciliationDao
) {
    suspend fun update(entity:ReconciliationEntity)
    {
        io {
            reconciliationDao.update(entity)
        }
    }
}
