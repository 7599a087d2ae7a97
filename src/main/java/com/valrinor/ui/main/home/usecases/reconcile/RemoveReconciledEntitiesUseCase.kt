/*
 * Deletes one reconciliation row inside an io block, using only the given entity's id and ignoring
 * its other fields.
 */
package com.valrinor.ui.main.home.usecases.reconcile

import com.valrinor.database.dao.ReconciliationDao
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.etc.io
import javax.inject.Inject

class RemoveReconciledEntitiesUseCase @Inject constructor(
    private val reconciliationDao: ReconciliationDao
) {
    suspend fun remove(reconciliationEntity: ReconciliationEntity) {
        io {
            reconciliationDao.remove(reconciliationEntity.id)
        }
    }
}
