/*
 * Exercises the feature, collection and photo repositories and the reconcile queue directly on a
 * MainAreaGraph, with no screens. Changes made while preferences say offline become reconcile rows
 * keyed by the object's server id. reconcileBackendRepository.sync then sends those rows and
 * empties the queue. saveNotSyncedDataToReconcile gives server ids to rows that lack them and
 * queues those rows. Each test gets a signed-in graph in setUp, closes it in tearDown, and runs
 * its suspend calls inside runBlocking.
 */
package com.valrinor.ui.main.sync.reconciliation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valrinor.api.BinaryResult
import com.valrinor.api.usecases.collections.FetchAllCollectionsBackendUseCase
import com.valrinor.database.converter.models.CoordinatesModel
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.ui.main.MainAreaGraph
import com.valrinor.ui.main.home.extentions.getServerCreateWaypoint
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Changes made offline are queued as reconcile rows and sent in one batch when the app is online
 * again; rows without a server id are queued by the sync's reconcile step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReconciliationTest {
    private lateinit var g: MainAreaGraph

    @Before
    fun setUp() {
        g = MainAreaGraph()
        g.signIn()
    }

    @After
    fun tearDown() = g.close()

    private suspend fun localFeature(title: String, type: FeatureTypeEnum) = FeaturesEntity().apply {
        this.title = title; this.type = type; image = "deer"; latitude = 44.6; longitude = -110.5
        // Only a line gets a coordinates list; a waypoint keeps just its latitude and longitude.
        if (type == FeatureTypeEnum.ENTITY_TYPE_LINE) {
            coordinates = mutableListOf(CoordinatesModel(44.6, -110.5), CoordinatesModel(44.7, -110.4))
        }
        // The id from the save is written back, so later lookups by id find this row.
        id = g.saveFeature.save(this)
    }

    private suspend fun localPhoto(feature: FeaturesEntity, serverId: String = "") = PhotosEntity().apply {
        // A real 64-byte file in the cache dir gives the upload something to send; the random UUID
        // keeps file names distinct.
        localPhotoUrl = File(g.context.cacheDir, "IMG_${UUID.randomUUID()}.jpg").apply { writeBytes(ByteArray(64) { 7 }) }.path
        this.serverId = serverId
        id = g.savePhoto.save(this)
        // The link is what lets the uploaded photo end up attached to this feature's server id.
        g.linkPhoto.addLink(this, feature)
    }

    /**
     * Fetches up to 250 features and maps id to title; the cast throws if the fetch failed.
     */
    private suspend fun serverFeatures() =
        (g.fetchAllFeaturesBackend.fetch(250) as BinaryResult.Success).data.result.associate { it.id to it.title }

    /**
     * A null results list counts as empty.
     */
    private suspend fun serverPhotos() = (g.fetchAllPhotosBackend.fetch() as BinaryResult.Success).data.results.orEmpty()

    /**
     * Only rows not yet synced.
     */
    private suspend fun queued() = g.fetchAllReconcile.getAllNotSynced()

    @Test
    fun offlineCreatesUpdatesAndDeletesReachTheServerAndLeaveTheQueue() = runBlocking {
        // Set before any change, so each change is queued instead of sent.
        g.preferences.isOfflineNow = true
        val stand = localFeature("Stand", FeatureTypeEnum.ENTITY_TYPE_WAYPOINT)
        g.featureBackendRepository.createFeature(stand, null, g.errors)
        stand.title = "Tree stand"
        g.featureBackendRepository.updateFeature(stand, null, g.errors)
        val ridge = localFeature("Ridge", FeatureTypeEnum.ENTITY_TYPE_LINE)
        g.featureBackendRepository.createFeature(ridge, null, g.errors)
        // Ridge is created and then removed offline: two rows, and the server later lists no
        // Ridge.
        g.featureBackendRepository.removeFeature(ridge, g.errors)
        val camp = CollectionsEntity().apply { name = "Camp"; id = g.createCollection.add(this) }
        g.collectionBackendRepository.createCollection(camp, MutableLiveData<String?>())
        // Given a server id up front, the photo's row is queued under that id.
        val photo = localPhoto(stand, serverId = UUID.randomUUID().toString())
        g.featureBackendRepository.attachPhotoToFeature(stand, photo, photo.localPhotoUrl, g.errors)

        // Each change is one row, keyed by the id the object keeps on the server
        assertEquals(
            listOf(stand.serverId, stand.serverId, ridge.serverId, ridge.serverId, camp.serverId, photo.serverId),
            queued().map { it.uuid }
        )
        // The server id is already set and stored locally before anything is uploaded.
        assertEquals(stand.serverId, g.featuresDao.getFeatureById(stand.id)!!.serverId)
        assertTrue(serverFeatures().isEmpty())

        g.preferences.isOfflineNow = false
        // Sends the six queued rows now that the offline flag is cleared.
        g.reconcileBackendRepository.sync(g.errors)

        // The create and the rename end up as one feature titled Tree stand, and the
        // created-then-removed Ridge is not listed.
        assertEquals(mapOf(stand.serverId to "Tree stand"), serverFeatures())
        val collections = (FetchAllCollectionsBackendUseCase(g.mapsApi).fetch() as BinaryResult.Success).data.result.orEmpty()
        assertEquals(listOf(camp.serverId to "Camp"), collections.map { it.id to it.title })
        // The uploaded file is attached to the photo's feature, and the local row keeps its id
        val uploaded = serverPhotos().single { it.originalUrl != null }
        assertEquals(listOf(stand.serverId), uploaded.featureIds)
        assertEquals(uploaded.id, g.photosDao.getPhotoById(photo.id).serverId)
        // Synced rows are removed too, so both lists are empty.
        assertTrue(queued().isEmpty() && g.fetchAllReconcile.getAllSynced().isEmpty())
    }

    @Test
    fun aCreationTheServerAlreadyHasCountsAsSynced() = runBlocking {
        g.preferences.isOfflineNow = true
        val stand = localFeature("Stand", FeatureTypeEnum.ENTITY_TYPE_WAYPOINT)
        g.featureBackendRepository.createFeature(stand, null, g.errors)
        g.preferences.isOfflineNow = false
        g.reconcileBackendRepository.sync(g.errors)

        // The same creation queued again, as after a sync cut off once the server had applied it
        g.createReconcileEntityRepository.createFeature(stand.serverId, stand.getServerCreateWaypoint(true, null))
        // Replays a creation the server already applied; this sync must leave the queue empty and
        // the feature single.
        g.reconcileBackendRepository.sync(g.errors)

        assertTrue(queued().isEmpty())
        // Still one feature on the server, under the same id.
        assertEquals(listOf(stand.serverId), serverFeatures().keys.toList())
    }

    @Test
    fun rowsWithoutAServerIdAreQueuedOnceUnderTheIdsTheyKeep() = runBlocking {
        // Saved locally with no repository call, so nothing is queued yet.
        val stand = localFeature("Stand", FeatureTypeEnum.ENTITY_TYPE_WAYPOINT)
        val camp = CollectionsEntity().apply { name = "Camp"; id = g.createCollection.add(this) }
        val photo = localPhoto(stand)

        // Assigns server ids to the three rows and queues one row each, in the order feature,
        // collection, photo.
        g.saveDataWithoutServerId.saveNotSyncedDataToReconcile()
        val standId = g.featuresDao.getFeatureById(stand.id)!!.serverId
        val campId = g.fetchAllCollections.fetch()!!.single { it.id == camp.id }.serverId
        val photoId = g.photosDao.getPhotoById(photo.id).serverId
        assertEquals(listOf(standId, campId, photoId), queued().map { it.uuid })
        assertTrue(listOf(standId, campId, photoId).all { it.isNotEmpty() })

        // A later sync finds nothing left without a server id
        g.saveDataWithoutServerId.saveNotSyncedDataToReconcile()
        // The second call adds nothing: still three rows.
        assertEquals(3, queued().size)

        g.reconcileBackendRepository.sync(g.errors)
        // One feature on the server, under the id that was assigned locally.
        assertEquals(listOf(standId), serverFeatures().keys.toList())
        // The photo, saved without a preset server id, ends up linked to Stand.
        assertTrue(serverPhotos().single { it.originalUrl != null }.featureIds!!.contains(standId))
        assertTrue(queued().isEmpty())
    }
}
