/*
 * Sends reconcile requests and status queries to the maps backend, with no state kept between
 * calls. Each method forwards its model to MapsAPI inside safeCall and returns safeCall's
 * BinaryResult.
 */
package com.valrinor.api.usecases

import com.valrinor.api.BinaryResult
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.models.generated.reconcile.ReconcileGenModel
import com.valrinor.api.models.generated.reconcile.transaction.ReconcileTransactionIdsGenModel
import com.valrinor.api.models.response.reconcile.ReconcileModel
import com.valrinor.api.models.response.reconcile.transaction.ReconcileTransactionModel
import com.valrinor.api.safeCall
import javax.inject.Inject

class ReconcileBackendUseCase @Inject constructor(
    private val mapsApi: MapsAPI
) {
    suspend fun reconcile(model: ReconcileGenModel): BinaryResult<List<ReconcileModel>> =
        safeCall {
            mapsApi.reconcile(model)
        }

    /**
     * Takes a model of transaction ids and yields one ReconcileTransactionModel, not a list like
     * reconcile.
     */
    suspend fun reconcileStatuses(model: ReconcileTransactionIdsGenModel): BinaryResult<ReconcileTransactionModel> =
        safeCall {
            mapsApi.getReconcileStatuses(model)
        }
}
