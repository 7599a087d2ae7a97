/*
 * Declares the Retrofit endpoints that fetch layer metadata for a two-part version number and
 * upload a photo as a multipart request whose identifiers travel in the query string.
 */
package com.valrinor.api.endpoints

import com.valrinor.api.models.response.layers.LayersMetaDataModel
import com.valrinor.api.models.response.photos.upload.PhotoUploadModel
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface GeoAPI {
    /**
     * Both numbers are URL-encoded into the path, so 2 and 5 request layers/urls/2/5.
     */
    @GET("layers/urls/{major_version}/{minor_version}")
    suspend fun getLayersMetadata(
        @Path("major_version", encoded = false) majorVersion: Int,
        @Path("minor_version", encoded = false) minorVersion: Int
    ): LayersMetaDataModel

    @Multipart
    @POST("photo/upload")
    suspend fun uploadPhoto(
        @Query("identityId") identityId: String,
        @Query("title") title: String,
        @Query("featureid") featureId: String,
        @Query("photoid") photoId: String,
        @Part photos: MultipartBody.Part
    ): PhotoUploadModel
}
