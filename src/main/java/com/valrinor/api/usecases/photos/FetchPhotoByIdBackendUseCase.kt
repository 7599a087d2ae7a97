package com.valrinor.api.usecases.photos

import com.valrinor.api.endpoints.MapsAPI
import com.valrinor.etc.io
import javax.inject.Inject

class FetchPhotoByIdBackendUseCase @Inject constructor(
    private val mapsAPI: MapsAPI,
) {

    suspend fun getPhotoById(id: String): String {
        return io {
            // A null result or id is raised as an error, not returned as text.
            mapsAPI.getPhotoById(id).result?.id?.toString()
                ?: error("Photo id missing in response")
        }
    }
}
