/*
 * Deletes one offline map on the backend by its id through MapsAPI, inside safeCall with a
 * resource message.
 */
package com.valrinor.api.usecases.offlinemaps

import android.content.Context
import com.valrinor.R
import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.api.safeCall
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RemoveOfflineMapBackendUseCase @Inject constructor(
    private val mapsApi: MapsAPI,
    @ApplicationContext private val context: Context
) {
    /**
     * The id is passed through unchanged, and the message is resolved from the application context
     * before the delete starts.
     */
    suspend fun remove(offlineMapId: String) = safeCall(
        context.getString(R.string.offline_map_hasnt_been_deleted)
    ) { mapsApi.deleteOfflineMap(offlineMapId) }
}
