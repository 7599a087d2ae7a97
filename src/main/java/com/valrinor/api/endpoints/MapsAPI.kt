/*
 * Declares the Retrofit endpoints for a user's server-side map data: collections, features,
 * offline maps, photos, shares and reconciliation. Every method suspends, and those with a plain
 * model return type make Retrofit throw HttpException on a non-2xx reply instead of returning a
 * value. Several methods hit the same method and path and differ only in the body type they
 * serialize, so the body decides what the server receives. Ids are URL-encoded into path segments,
 * while share tokens, paging values and flags go into the query string.
 */
package com.valrinor.api.endpoints

import com.valrinor.api.models.generated.ReconcileFeatureIdsGenModel
import com.valrinor.api.models.generated.SyncFeaturesGenModel
import com.valrinor.api.models.generated.collections.CollectionGenModel
import com.valrinor.api.models.generated.collections.CollectionWithWaypointsGenModel
import com.valrinor.api.models.generated.features.FeatureGenModel
import com.valrinor.api.models.generated.features.FeatureLineGenModel
import com.valrinor.api.models.generated.features.FeatureTrackGenModel
import com.valrinor.api.models.generated.features.FeatureWithCollectionsGenModel
import com.valrinor.api.models.generated.features.update.FeatureLineUpdateGenModel
import com.valrinor.api.models.generated.features.update.FeatureWaypointUpdateGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsUpdateGenModel
import com.valrinor.api.models.generated.photos.FeaturePhotosFetchIdGenModel
import com.valrinor.api.models.generated.photos.FeaturePhotosGenModel
import com.valrinor.api.models.generated.reconcile.ReconcileGenModel
import com.valrinor.api.models.generated.reconcile.transaction.ReconcileTransactionIdsGenModel
import com.valrinor.api.models.response.SuccessResponseModel
import com.valrinor.api.models.response.collections.CollectionDetailsModel
import com.valrinor.api.models.response.collections.CollectionsModel
import com.valrinor.api.models.response.offlinemaps.OfflineMapsResponseModel
import com.valrinor.api.models.response.offlinemaps.all.OfflineMapsModel
import com.valrinor.api.models.response.photos.PhotoModel
import com.valrinor.api.models.response.photos.getid.FetchPhotoIdModel
import com.valrinor.api.models.response.reconcile.ReconcileModel
import com.valrinor.api.models.response.reconcile.features.ReconcileFeatureIdsModel
import com.valrinor.api.models.response.reconcile.transaction.ReconcileTransactionModel
import com.valrinor.api.models.response.shared.AcceptFeatureResponseModel
import com.valrinor.api.models.response.shared.SharedResponseModel
import com.valrinor.api.models.response.shared.decline.DeclineFeatureResponseModel
import com.valrinor.api.models.response.shared.feature.SharedFeatureResponseModel
import com.valrinor.api.models.response.shared.rescind.RescindFeatureResponseModel
import com.valrinor.api.models.response.sync.SyncFeaturesDetailsModel
import com.valrinor.api.models.response.sync.SyncFeaturesModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface MapsAPI {

    /**
     * The share token is sent as a query parameter, so accept and decline both send PUT
     * shares/accept or shares/decline with ?token=<tokenId> and no body.
     */
    @PUT("shares/accept")
    suspend fun acceptFeature(@Query("token") tokenId: String): AcceptFeatureResponseModel

    @POST("collections")
    suspend fun addCollection(@Body collectionGenModel: CollectionGenModel): SuccessResponseModel

    /**
     * addFeature, addLine and addTrack all POST to features; only the serialized body type differs
     * between them.
     */
    @POST("features")
    suspend fun addFeature(@Body featureGenModel: FeatureGenModel): SuccessResponseModel

    @POST("features")
    suspend fun addLine(@Body featureLineGenModel: FeatureLineGenModel): SuccessResponseModel

    @POST("features")
    suspend fun addTrack(@Body featureTrackGenModel: FeatureTrackGenModel): SuccessResponseModel

    @PUT("shares/decline")
    suspend fun declineFeature(@Query("token") tokenId: String): DeclineFeatureResponseModel

    /**
     * collectionId is URL-encoded into the path, and the reply is parsed as SuccessResponseModel.
     */
    @DELETE("collections/{collection_id}")
    suspend fun deleteCollection(@Path("collection_id") collectionId: String): SuccessResponseModel

    @DELETE("features/{feature_id}")
    suspend fun deleteFeature(@Path("feature_id") featureId: String): SuccessResponseModel

    @DELETE("offline-maps/{offlineMapId}")
    suspend fun deleteOfflineMap(@Path("offlineMapId") offlineMapId: String): OfflineMapsResponseModel

    @GET("collections/user/all")
    suspend fun getAllCollections(): CollectionsModel

    /**
     * Retrofit leaves out a query parameter whose value is null, so limit=50 with cursor=null
     * requests features/user/all?limit=50, and two nulls request the bare path.
     */
    @GET("features/user/all")
    suspend fun getAllFeatures(
        @Query("limit") limit: Int?,
        @Query("cursor") cursor: String?
    ): SyncFeaturesModel

    @GET("offline-maps/user/all")
    suspend fun getAllOfflineMaps(): OfflineMapsModel

    @GET("photos/user/all")
    suspend fun getAllPhotos(): PhotoModel

    @GET("collections/{collection_id}")
    suspend fun getCollectionById(@Path("collection_id") collectionId: String): CollectionDetailsModel

    @GET("collections/user/{user_id}")
    suspend fun getCollectionByUserId(@Path("user_id") userId: String): CollectionDetailsModel

    @GET("features/{feature_id}")
    suspend fun getFeatureById(@Path("feature_id") featureId: String): SyncFeaturesDetailsModel

    @GET("features/user/{user_id}")
    suspend fun getFeaturesByUserId(@Path("user_id") userId: String): SyncFeaturesDetailsModel

    /**
     * The ids go in the body and deleted in the query; a caller that omits the argument sends
     * deleted=true through the Kotlin default, so false must be passed explicitly.
     */
    @POST("features/many")
    suspend fun getFeaturesSyncByIds(
        @Body reconcileFeatureIdsGenModel: ReconcileFeatureIdsGenModel,
        @Query("deleted") deleted: Boolean = true
    ): SyncFeaturesModel

    /**
     * Despite the get prefix this is a POST: the SyncFeaturesGenModel is serialized as the body
     * and the reply is parsed into ReconcileFeatureIdsModel.
     */
    @POST("reconcile/after")
    suspend fun getModifiedFeatureIdsByTimestamp(@Body syncFeaturesGenModel: SyncFeaturesGenModel): ReconcileFeatureIdsModel

    /**
     * getPhotoById reads one photo by id with GET, while getPhotoId below POSTs a body to photos;
     * both replies are parsed into FetchPhotoIdModel.
     */
    @GET("photos/{photoId}")
    suspend fun getPhotoById(@Path("photoId") photoId: String): FetchPhotoIdModel

    @POST("photos")
    suspend fun getPhotoId(@Body featurePhotosFetchIdGenModel: FeaturePhotosFetchIdGenModel): FetchPhotoIdModel

    @POST("reconcile/many")
    suspend fun getReconcileStatuses(@Body reconcileTransactions: ReconcileTransactionIdsGenModel): ReconcileTransactionModel

    @GET("shares/features/{featureId}")
    suspend fun getSharedFeature(@Path("featureId") featureId: String): SharedFeatureResponseModel

    /**
     * The reply is parsed into a List of ReconcileModel rather than into a single wrapper model as
     * the other calls are.
     */
    @POST("reconcile")
    suspend fun reconcile(@Body reconcileGenModel: ReconcileGenModel): List<ReconcileModel>

    /**
     * Removing collections is a PUT on the remove sub-path with the same body type that
     * updateFeatureWithCollections sends to the add sub-path, so only the path chooses between
     * adding and removing.
     */
    @PUT("features/{feature_id}/remove/collections")
    suspend fun removeCollectionsFromFeature(
        @Path("feature_id") featureId: String,
        @Body featureWithCollectionsGenModel: FeatureWithCollectionsGenModel
    ): SuccessResponseModel

    @PUT("features/{feature_id}/remove/photos")
    suspend fun removePhotoFromFeature(@Path("feature_id") featureId: String, @Body featurePhotosGenModel: FeaturePhotosGenModel): SuccessResponseModel

    /**
     * Rescinding names the feature in the path, unlike accept and decline, which name the share by
     * a token query parameter.
     */
    @PUT("shares/rescind/{featureId}")
    suspend fun rescindFeature(@Path("featureId") featureId: String): RescindFeatureResponseModel

    @POST("offline-maps")
    suspend fun saveOfflineMap(@Body offlineMapsGenModel: OfflineMapsGenModel): OfflineMapsResponseModel

    /**
     * Sharing is a POST with no body; the server's reply, parsed into SharedResponseModel, is the
     * only thing returned.
     */
    @POST("shares/features/{featureId}")
    suspend fun shareFeature(@Path("featureId") featureId: String): SharedResponseModel

    @PUT("collections/{collection_id}")
    suspend fun updateCollection(
        @Path("collection_id") collectionId: String,
        @Body collectionGenModel: CollectionGenModel
    ): SuccessResponseModel

    @PUT("collections/{collection_id}/add/features")
    suspend fun updateCollectionWithFeatures(
        @Path("collection_id") collectionId: String,
        @Body collectionWithWaypointsGenModel: CollectionWithWaypointsGenModel
    ): SuccessResponseModel

    @PUT("features/{feature_id}/add/collections")
    suspend fun updateFeatureWithCollections(
        @Path("feature_id") featureId: String,
        @Body featureWithCollectionsGenModel: FeatureWithCollectionsGenModel
    ): SuccessResponseModel

    /**
     * updateLine and updateWaypoint both PUT to features/{feature_id} and differ only in the body
     * type they serialize, as the add calls do.
     */
    @PUT("features/{feature_id}")
    suspend fun updateLine(
        @Path("feature_id") featureId: String,
        @Body featureLineUpdateGenModel: FeatureLineUpdateGenModel
    ): SuccessResponseModel

    /**
     * Like saveOfflineMap and deleteOfflineMap, this returns OfflineMapsResponseModel rather than
     * SuccessResponseModel.
     */
    @PUT("offline-maps/{offlineMapId}")
    suspend fun updateOfflineMap(
        @Path("offlineMapId") offlineMapId: String, @Body offlineMapsUpdateGenModel: OfflineMapsUpdateGenModel
    ): OfflineMapsResponseModel

    @PUT("features/{feature_id}")
    suspend fun updateWaypoint(
        @Path("feature_id") featureId: String,
        @Body featureWaypointUpdateGenModel: FeatureWaypointUpdateGenModel
    ): SuccessResponseModel
}
