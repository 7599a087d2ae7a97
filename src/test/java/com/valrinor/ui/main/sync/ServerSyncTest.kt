/*
 * Checks the server sync use cases against a MainAreaGraph wired to a test backend: each test
 * signs in, writes features, collections, photos and offline maps through the backend clients as
 * another device would, runs sync steps and then reads the local repositories and DAOs. The tests
 * cover a first full sync, a layer sync that keeps a user reorder, later syncs that apply a rename
 * and server deletions, and a photo deletion that must drop only its own links. Suspending calls
 * run inside runBlocking, and data() turns a backend result into its payload.
 */
package com.valrinor.ui.main.sync

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valrinor.api.BinaryResult
import com.valrinor.api.models.generated.collections.CollectionGenModel
import com.valrinor.api.models.generated.features.FeatureGenModel
import com.valrinor.api.models.generated.features.FeatureLineGenModel
import com.valrinor.api.models.generated.features.FeatureWithCollectionsGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsCenterGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsGeometryGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsLayersGenModel
import com.valrinor.api.models.generated.offlinemaps.OfflineMapsScaleGenModel
import com.valrinor.api.models.generated.photos.FeaturePhotosFetchIdGenModel
import com.valrinor.api.models.generated.photos.FeaturePhotosGenModel
import com.valrinor.api.models.response.layers.LayerUrlsModel
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.ui.main.MainAreaGraph
import com.valrinor.ui.main.sync.usecases.layers.FetchLayersState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ServerSyncUseCase's steps (layers, features, collections, offline maps, photos, links) bringing
 * what another device saved on the server into the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerSyncTest {
    /**
     * A fresh graph for each test; setUp signs it in and tearDown closes it.
     */
    private lateinit var g: MainAreaGraph

    @Before
    fun setUp() {
        g = MainAreaGraph()
        g.signIn()
    }

    @After
    fun tearDown() = g.close()

    /**
     * Casts to Success, so any failed backend call fails the test here with a cast error.
     */
    private fun <T : Any> BinaryResult<T>.data() = (this as BinaryResult.Success).data

    private suspend fun serverWaypoint(title: String) = g.saveFeatureBackend.saveWaypoint(FeatureGenModel().apply {
        // The RGB list 243, 119, 53 is f3, 77, 35 in hex, which the first test expects back as
        // #f37735.
        this.title = title; color = mutableListOf(243, 119, 53); icon = "deer"
        // Longitude, latitude and a third value; the first test reads 44.6 back as the latitude.
        coordinates = mutableListOf(-110.5f, 44.6f, 2100f)
    }).data().result!!.id!!

    private suspend fun serverLine(title: String) = g.saveFeatureBackend.saveLine(FeatureLineGenModel().apply {
        this.title = title; color = mutableListOf(0, 0, 255); icon = "waypoint"
        coordinates = listOf(listOf(-110.5f, 44.6f), listOf(-110.4f, 44.7f))
    }).data().result!!.id!!

    /** A photo file uploaded for the feature, as the app uploads one. */
    private suspend fun serverPhoto(featureId: String): String {
        // A 64-byte file holding bytes 0 to 63 in the cache dir; the random name keeps two photos
        // from sharing a file.
        val file = File(g.context.cacheDir, "IMG_${UUID.randomUUID()}.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // A photo id is fetched first and passed to upload, whose return value is the server photo
        // id.
        val photoId = g.fetchPhotoIdBackend.getId(FeaturePhotosFetchIdGenModel(UUID.randomUUID().toString())).data().result!!.id!!
        return g.uploadPhoto.upload(file, featureId, photoId)
    }

    private suspend fun deleteServerPhoto(photoId: String) {
        // Queues a local removal record and then pushes pending records, which deletes the photo
        // on the server.
        g.createReconcileEntityRepository.removeFeaturePhoto(photoId, FeaturePhotosGenModel().apply { addPhotoId(photoId) })
        g.reconcileBackendRepository.sync(g.errors)
    }

    @Test
    fun firstSyncBringsEveryKindOfContentAndLinksItOnce() = runBlocking {
        val standId = serverWaypoint("Stand")
        val ridgeId = serverLine("Ridge")
        val campId = g.saveCollectionBackend.save(CollectionGenModel().apply { title = "Elk camp" }).data().result!!.id!!
        g.linkCollectionsBackend.update(standId, FeatureWithCollectionsGenModel(listOf(campId)))
        val photoId = serverPhoto(ridgeId)
        g.saveOfflineMapBackend.save(
            OfflineMapsGenModel(
                OfflineMapsGeometryGenModel(OfflineMapsCenterGenModel(-105.5, 39.5), -105.6, -105.4, 39.4, 39.6),
                listOf(OfflineMapsLayersGenModel("Colorado", "co_gmu", "Hunting Units", "co-units", "Game Management Units", LayerUrlsModel("", ""), "")),
                2.0, listOf(8, 9), OfflineMapsScaleGenModel(9000, 150000), "Front Range", "12 MB"
            )
        )

        // Layers are synced first; the second run checks that repeating it adds no duplicate
        // layers.
        g.syncLayers.sync()
        val layers = g.layersRepository.getAllLayers()
        assertTrue(layers.any { it.key == "co_gmu" && it.layerName == "Game Management Units" })
        g.syncLayers.sync()
        assertEquals(layers.size, g.layersRepository.getAllLayers().size)

        // One full sync brings the features, the collection, the photo and the offline map.
        g.serverSync.sync()

        val features = g.fetchAllFeatures.fetch()
        assertEquals(setOf("Stand", "Ridge"), features.map { it.title }.toSet())
        val stand = features.single { it.serverId == standId }
        assertEquals(FeatureTypeEnum.ENTITY_TYPE_WAYPOINT, stand.type)
        // The colour list arrives as a hex string and the icon as the image.
        assertEquals(listOf("#f37735", "deer"), listOf(stand.color, stand.image))
        assertEquals(44.6, stand.latitude, 1e-4)
        val ridge = features.single { it.serverId == ridgeId }
        assertEquals(FeatureTypeEnum.ENTITY_TYPE_LINE, ridge.type)

        val camp = g.fetchAllCollections.fetch()!!.single()
        assertEquals("Elk camp", camp.name)
        // The camp holds only the stand, the one feature linked to it on the server.
        assertEquals(listOf(stand.id), g.collectionLinkDao.getFeaturesPerCollection(camp.id, g.userId)!!.map { it.id })

        val photo = g.fetchAllPhotos.fetch().single()
        assertEquals(photoId, photo.serverId)
        assertTrue(photo.serverPhotoUrl.endsWith("/original"))
        // The link step finds the link it made and adds no second one
        g.syncLinksToPhotos.setLocalLists(listOf(photo), features)
        g.syncLinksToPhotos.sync()
        // Exactly one link, from the ridge's photo to the ridge.
        assertEquals(listOf(photo.id to ridge.id), g.photoLinkDao.getAll().map { it.photoId to it.featureId })

        val map = g.offlineMapDao.getOfflineMapsWithOfflineLayers(g.userId).single()
        assertEquals("Front Range", map.offlineMapEntity.title)
        assertEquals(listOf("Game Management Units"), map.offlineLayersEntity.map { it.layerName })
        // After the sync the user is no longer on a first sync.
        assertFalse(g.usersRepository.isFirstSync(g.userId))
    }

    @Test
    fun aLayerSyncAfterTheUserReorderedKeepsTheirOrderAndAddsALayerNewOnTheServer() = runBlocking {
        g.syncLayers.sync()
        // A plain local function cannot suspend, so it blocks on its own read; each call reads the
        // layers again.
        fun colorado() = runBlocking { g.layersRepository.getAllLayers() }.filter { it.state == "Colorado" }
        // Moves the first Colorado layer's state to position 5, as a user reorder would.
        g.layersRepository.updateStatePosition(colorado().first().stateId, 5)
        // Elk Range came to the server after this device's last layer sync.
        g.layersRepository.remove(colorado().filter { it.layerName == "Elk Range" })
        // With this flag set, the sync below must keep position 5 while adding back the missing
        // layer.
        g.preferences.areLayersReordered = true

        assertEquals(FetchLayersState.SUCCESS, g.syncLayers.sync())
        assertEquals(5, colorado().single { it.layerName == "Game Management Units" }.position)
        assertTrue(colorado().any { it.layerName == "Elk Range" })
    }

    @Test
    fun laterSyncsBringOnlyChangesAndDropWhatTheServerDeleted() = runBlocking {
        val standId = serverWaypoint("Stand")
        val ridgeId = serverLine("Ridge")
        val campId = g.saveCollectionBackend.save(CollectionGenModel().apply { title = "Elk camp" }).data().result!!.id!!
        // The first sync stores all three locally before the edits below.
        g.serverSync.sync()

        // Edited elsewhere: the stand renamed, the ridge and the camp deleted
        val renamed = g.fetchAllFeatures.fetch().single { it.serverId == standId }.apply { title = "Tree stand" }
        g.featureBackendRepository.updateFeature(renamed, null, g.errors)
        g.removeFeatureBackend.remove(ridgeId)
        // A throwaway LiveData takes any error text.
        g.collectionBackendRepository.removeCollection(g.fetchAllCollections.fetch()!!.single { it.serverId == campId }, MutableLiveData<String?>())
        g.serverSync.sync()

        // Only the renamed stand is left, and no collection.
        assertEquals(listOf("Tree stand"), g.fetchAllFeatures.fetch().map { it.title })
        assertTrue(g.fetchAllCollections.fetch().orEmpty().isEmpty())
    }

    @Test
    fun aPhotoDeletedOnTheServerGoesWithItsOwnLinksOnly() = runBlocking {
        val standId = serverWaypoint("Stand")
        val ridgeId = serverLine("Ridge")
        g.serverSync.sync()
        // Local copies of both features, kept for their local ids.
        val (stand, ridge) = g.fetchAllFeatures.fetch().let { all -> all.single { it.serverId == standId } to all.single { it.serverId == ridgeId } }
        // Local ids start at 1 in both tables: the photo saved first links the feature saved second
        val onRidge = serverPhoto(ridgeId)
        val onStand = serverPhoto(standId)
        // The second sync brings both photos and links each to its feature.
        g.serverSync.sync()
        val photos = g.fetchAllPhotos.fetch().associateBy { it.serverId }
        assertEquals(photos.getValue(onRidge).id, stand.id)

        // Removes the ridge's photo on the server; the next sync must drop it locally.
        deleteServerPhoto(onRidge)
        g.serverSync.sync()

        // Only the stand's photo is left, with its single link to the stand.
        assertEquals(listOf(onStand), g.fetchAllPhotos.fetch().map { it.serverId })
        assertEquals(
            listOf(photos.getValue(onStand).id to stand.id),
            g.photoLinkDao.getAll().map { it.photoId to it.featureId }
        )
        // No link is left on the ridge, whose photo was the deleted one.
        assertTrue(g.photoLinkDao.getAll().none { it.featureId == ridge.id })
    }
}
