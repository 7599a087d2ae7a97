/*
 * Looks up reconciliation records by uuid through the DAO, each inside an io block. The uuid may
 * be null and is passed on unchanged.
 */
package com.valrinor.ui.main.home.usecases.reconcile

import com.valrinor.database.dao.ReconciliationDao
import com.valrinor.etc.io
import javax.inject.Inject

class FindReconcileEntityExistenceUseCase @Inject constructor(private val reconcileDao:ReconciliationDao) {

    suspend fun getReconcileCreateEntity(reconcileUuid:String?) = io     {
        reconcileDao.getCreateEntityByUuid(reconcileUuid)
    }

    /**
     * Only this lookup turns a null result into an empty one; the other two return the DAO value
     * as it is.
     */
    suspend fun getReconcileEntity(reconcileUuid:String?) = io     {
        reconcileDao.getEntityByUuid(reconcileUuid).orEmpty()
    }

    suspend fun getReconcileUpdateEntity(reconcileUuid:String?) = io     {
        reconcileDao.getUpdateEntityByUuid(reconcileUuid)
    }
}
