/*
 * Runs the app's Room DAOs against the database AppDatabaseModule provides, opened before each
 * test and closed after. The feature helper builds waypoints owned by USER, and titles reads a
 * paging factory's first 50 rows directly. The tests insert rows for USER plus at least one for
 * another user. They then check that queries filter by user, server id, type, method, sync and
 * download state, and that sort orders hold. One test covers the user DAO on the
 * passphrase-secured database.
 */
package com.valrinor.database

import android.app.Application
import androidx.paging.DataSource
import androidx.room.paging.LimitOffsetDataSource
import com.valrinor.app
import com.valrinor.await
import com.valrinor.database.converter.models.CoordinatesModel
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.database.entity.UserEntity
import com.valrinor.database.entity.links.FeatureCollectionLinkEntity
import com.valrinor.database.entity.links.FeaturePhotoLinkEntity
import com.valrinor.database.entity.offline.EnvelopeEmbeddedEntity
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.enums.DownloadState
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.encryptedPrefs
import com.valrinor.etc.managers.preferences.SecurityModule
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.CoordinatesSystemEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum
import com.valrinor.ui.main.sync.reconciliation.enums.MetaTypeEnum
import com.valrinor.ui.main.sync.reconciliation.enums.MethodEnum
import com.valrinor.ui.main.sync.reconciliation.enums.ObjectConvertTypeEnum
import java.security.KeyStore
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Owner of nearly every inserted row; rows for user-2 show that queries filter by user.
 */
private const val USER = "user-1"

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaosTest {
    private val module = AppDatabaseModule()
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = module.provideAppDataBase(app())
    }

    @After
    fun close() = db.close()

    /**
     * date and lastModifiedDate both start at the given millis; tests that need a different
     * modification order set it afterwards. Rows left with the default serverId are the ones
     * getAllWithoutServerId returns.
     */
    private fun feature(
        title: String,
        date: Long,
        type: FeatureTypeEnum = FeatureTypeEnum.ENTITY_TYPE_WAYPOINT,
        serverId: String = "",
        user: String = USER,
    ) = FeaturesEntity().apply {
        this.title = title
        this.date = Date(date)
        lastModifiedDate = Date(date)
        this.type = type
        this.serverId = serverId
        userId = user
    }

    /**
     * The cast lets rows load synchronously without a pager; the range of 50 covers every row
     * these tests insert.
     */
    private fun titles(factory: DataSource.Factory<Int, FeaturesEntity>) =
        (factory.create() as LimitOffsetDataSource<FeaturesEntity>).loadRange(0, 50).map { it.title }

    @Test
    fun featuresRoundTripAndQueriesKeepTheirRules() = runBlocking<Unit> {
        val dao = module.provideFeaturesDao(db)
        val track = feature("Ridge", 1_000, FeatureTypeEnum.ENTITY_TYPE_TRACK).apply {
            coordinates = mutableListOf(CoordinatesModel(46.85, -121.76, 4392.0), CoordinatesModel(46.86, -121.75))
            coordinateTimeIntervals = mutableListOf(0L, 4_000L)
            lastModifiedDate = Date(5_000)
            distance = 1234.5f
            elevation = 4392
        }
        // save returns the new row id, which is copied back so the equality check with the loaded
        // entity can hold.
        track.id = dao.save(track).toInt()
        // Whole-entity equality also covers the list fields, coordinates and time intervals, that
        // pass through converters.
        assertEquals(track, dao.getFeatureById(track.id))

        dao.save(feature("Creek", 3_000, serverId = "srv-1"))
        val aspen = feature("Aspen", 2_000).also { it.id = dao.save(it).toInt() }
        val wayBack = feature("Back", 9_000, FeatureTypeEnum.ENTITY_TYPE_GO_TO).also { it.id = dao.save(it).toInt() }
        dao.save(feature("Foreign", 4_000, user = "user-2"))

        // Creek has a server id and Foreign belongs to user-2, which leaves the other three.
        assertEquals(setOf(track.id, aspen.id, wayBack.id), dao.getAllWithoutServerId(USER).map { it.id }.toSet())
        // Only the GO_TO row counts as a way back.
        assertEquals(listOf(wayBack.id), dao.getAllWayBacks(USER).map { it.id })
        // Newest date first gives Creek (3000), Aspen (2000), Ridge (1000). The GO_TO row Back
        // (9000) is absent, as is the other user's row.
        assertEquals(listOf("Creek", "Aspen", "Ridge"), titles(dao.getAllFeatureDataSourceByDate(USER)))
        assertEquals(listOf("Aspen", "Creek", "Ridge"), titles(dao.getAllFeatureDataSourceByTitle(USER)))
        // Ridge's lastModifiedDate of 5000 puts it ahead of Creek (3000) and Aspen (2000), even
        // though its date is the oldest.
        assertEquals(listOf("Ridge", "Creek", "Aspen"), titles(dao.getAllFeatureDataSourceByLastModifyDate(USER)))
    }

    @Test
    fun offlineMapsLoadWithTheirLayersAndOnlyFullySavedOnesCountAsDownloaded() = runBlocking<Unit> {
        val maps = module.provideOfflineMapDao(db)
        val layers = module.provideOfflineLayerDao(db)
        val area = EnvelopeEmbeddedEntity(xMax = -105.2, yMax = 40.1, xMin = -105.4, yMin = 39.9)
        val flatirons = OfflineMapEntity().apply {
            userId = USER
            title = "Flatirons"
            downloadArea = area
            // Levels stored out of order must come back in that same order.
            levelIDs = listOf(10, 14, 12)
        }
        flatirons.id = maps.add(flatirons).toInt()
        val other = OfflineMapEntity().apply { userId = USER; title = "Other" }
        other.id = maps.add(other).toInt()
        val units = OfflineLayerEntity().apply { mapId = flatirons.id; userId = USER; layerName = "Units"; downloadArea = area }
        units.id = layers.add(units).toInt()
        layers.add(OfflineLayerEntity().apply { mapId = flatirons.id; userId = USER; layerName = "Roads" })
        layers.add(OfflineLayerEntity().apply { mapId = other.id; userId = USER; layerName = "Trails" })

        val loaded = maps.getOfflineMapWithOfflineLayersByMapId(flatirons.id)!!
        assertEquals(area, loaded.offlineMapEntity.downloadArea)
        assertEquals(listOf(10, 14, 12), loaded.offlineMapEntity.levelIDs)
        assertEquals(setOf("Units", "Roads"), loaded.offlineLayersEntity.map { it.layerName }.toSet())
        // Both of USER's maps come back, the one added later first.
        assertEquals(listOf(other.id, flatirons.id), maps.getOfflineMapsWithOfflineLayers(USER).map { it.offlineMapEntity.id })

        // updateState takes the enum's name, and the entity reads it back as a DownloadState.
        layers.updateState(units.id, DownloadState.SAVED.name)
        assertEquals(DownloadState.SAVED, layers.getById(units.id, USER)!!.downloadState)
        // getById also filters by user, so the same id asked for another user gives null.
        assertNull(layers.getById(units.id, "user-2"))

        // Flatirons gets both topo and sat saved; Other gets only topo and is left out of the
        // downloaded list below, so both states are needed.
        maps.updateTopoState(flatirons.id, DownloadState.SAVED.name)
        maps.updateSatState(flatirons.id, DownloadState.SAVED.name)
        maps.updateTopoState(other.id, DownloadState.SAVED.name)
        assertTrue(maps.getById(flatirons.id)!!.isDownloaded)
        // The downloaded query is LiveData, so it is read through the await helper.
        val downloaded = maps.observeDownloadedOfflineMapsWithOfflineLayers(USER).await()
        assertEquals(listOf(flatirons.id), downloaded.map { it.offlineMapEntity.id })
        // Both of Flatirons' layers load, including Roads whose own state was never set, so layer
        // state does not filter this relation.
        assertEquals(2, downloaded.single().offlineLayersEntity.size)
    }

    @Test
    fun reconciliationQueueFiltersByMethodAndSyncState() = runBlocking<Unit> {
        val dao = module.provideReconciliationDao(db)
        // entry fills every enum column, so their converters are exercised alongside the filters.
        fun entry(uuid: String, method: MethodEnum, synced: Boolean = false, user: String = USER) =
            ReconciliationEntity().apply {
                userId = user
                this.uuid = uuid
                this.method = method
                metaType = MetaTypeEnum.PHOTO
                objectConvertType = ObjectConvertTypeEnum.CREATE_FEATURE_PHOTO_TYPE
                isSynced = synced
            }
        val create = dao.add(entry("f-1", MethodEnum.CREATE)).toInt()
        val update = dao.add(entry("f-1", MethodEnum.UPDATE)).toInt()
        val synced = dao.add(entry("f-2", MethodEnum.DELETE, synced = true)).toInt()
        dao.add(entry("f-3", MethodEnum.CREATE, user = "user-2"))

        // f-1 has both a CREATE and an UPDATE row; each getter picks its row by method.
        val created = dao.getCreateEntityByUuid("f-1")!!
        assertEquals(create, created.id)
        assertEquals(MethodEnum.CREATE, created.method)
        assertEquals(MetaTypeEnum.PHOTO, created.metaType)
        assertEquals(ObjectConvertTypeEnum.CREATE_FEATURE_PHOTO_TYPE, created.objectConvertType)
        assertEquals(update, dao.getUpdateEntityByUuid("f-1")!!.id)
        // getAll without a flag returns only unsynced rows. The synced DELETE appears only with
        // isSynced = true, and user-2's row in neither.
        assertEquals(setOf(create, update), dao.getAll(USER)!!.map { it.id }.toSet())
        assertEquals(listOf(synced), dao.getAll(USER, isSynced = true)!!.map { it.id })

        // removeByUuid drops every f-1 row whatever its method, leaving USER with no unsynced
        // rows.
        dao.removeByUuid("f-1")
        assertNull(dao.getUpdateEntityByUuid("f-1"))
        assertEquals(emptyList<Int>(), dao.getAll(USER)!!.map { it.id })
    }

    @Test
    fun userDaoOnTheSecuredDatabaseKeepsProfileAndPreferences() = runBlocking<Unit> {
        val prefs = encryptedPrefs()
        // A new install: no key under the app's alias yet.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // With the alias gone, providePassPhrase has to create a key. A second call must return
        // the same bytes, and the passphrase must differ from the key's public-key bytes.
        keyStore.deleteEntry("databaseEncryptionKey")
        val passPhrase = SecurityModule().providePassPhrase(prefs)
        assertArrayEquals(passPhrase, SecurityModule().providePassPhrase(prefs))
        assertFalse(passPhrase.contentEquals(keyStore.getCertificate("databaseEncryptionKey").publicKey.encoded))
        // Closed in finally, so a failed assertion does not leave the secured database open.
        val secured = module.provideSecuredDataBase(app(), passPhrase)
        try {
            val dao = module.provideUserDao(secured)
            dao.add(UserEntity("ann@example.com").apply {
                uuid = "u-1"
                password = "encoded"
                environment = "prod"
                permissions = listOf("maps", "share")
            })
            assertEquals(listOf("maps", "share"), dao.get("u-1")!!.permissions)
            // Preference columns never set read back as defaults: right-hand map tools and
            // device-setting appearance.
            assertEquals(MapToolsLocationEnum.RIGHT_HAND, dao.getMapToolLocation("u-1"))
            assertEquals(AppearanceEnum.DEVICE_SETTING, dao.getAppearanceMode("u-1"))

            dao.updateMapToolLocation("u-1", MapToolsLocationEnum.LEFT_HAND)
            dao.updateCoordinateSystem("u-1", CoordinatesSystemEnum.UTM)
            dao.updateDoHideMapCoordinates("u-1", HideMapCoordinatesEnum.YES)
            // updateAppearanceMode takes no value; after it, the mode reads DARK_MODE.
            dao.updateAppearanceMode("u-1")
            assertEquals(MapToolsLocationEnum.LEFT_HAND, dao.getMapToolLocation("u-1"))
            assertEquals(CoordinatesSystemEnum.UTM, dao.getCoordinateSystem("u-1"))
            assertEquals(HideMapCoordinatesEnum.YES, dao.getDoHideMapCoordinates("u-1"))
            assertEquals(AppearanceEnum.DARK_MODE, dao.getAppearanceMode("u-1"))

            // The second update's wrong password matches no row, so the names and subscription
            // written by the first call remain.
            dao.update("Ann", "Lee", null, "UTC", "gk", "gk-refresh", "pro", "ann@example.com", "encoded", "prod")
            dao.update("Eve", null, null, null, null, null, "", "ann@example.com", "wrong", "prod")
            val found = dao.find("ann@example.com", "encoded", "prod")!!
            assertEquals("Ann", found.firstName)
            assertEquals("pro", found.subscriptionModifier)
            // find also requires the environment, so the same credentials under another
            // environment give null.
            assertNull(dao.find("ann@example.com", "encoded", "staging"))

            // A new user starts with isFirstSync true.
            assertEquals(true, dao.isFirstSync("u-1"))
            dao.updateFirstSync("u-1", false)
            assertEquals(false, dao.isFirstSync("u-1"))
        } finally {
            secured.close()
        }
    }

    @Test
    fun collectionLinksAndPhotosKeepTheirRules() = runBlocking<Unit> {
        val features = module.provideFeaturesDao(db)
        val collections = module.provideCollectionsDao(db)
        val links = module.provideFeatureCollectionLinkDao(db)
        val photos = module.providePhotosDao(db)
        val photoLinks = module.provideFeaturePhotoLinkDao(db)
        val elk = feature("Elk", 1_000).also { it.id = features.save(it).toInt() }
        val deer = feature("Deer", 2_000).also { it.id = features.save(it).toInt() }
        // Ids are set explicitly, and addCollection returns the row id, which is used for the
        // links.
        fun collection(id: Int, name: String, serverId: String = "") =
            CollectionsEntity().apply { this.id = id; userId = USER; this.name = name; this.serverId = serverId }
        val hunts = collections.addCollection(collection(10, "Hunts"))!!.toInt()
        val camps = collections.addCollection(collection(11, "Camps", "srv-c"))!!.toInt()
        collections.addCollection(collection(12, "Empty"))
        links.add(FeatureCollectionLinkEntity(collectionId = hunts, featureId = elk.id))
        links.add(FeatureCollectionLinkEntity(collectionId = hunts, featureId = deer.id))
        links.add(FeatureCollectionLinkEntity(collectionId = camps, featureId = elk.id))

        // Camps has a server id, so only Hunts and Empty lack one.
        assertEquals(setOf("Hunts", "Empty"), collections.getAllWithoutServerId(USER)!!.map { it.name }.toSet())
        assertEquals(setOf("Hunts", "Camps"), links.getCollectionsPerFeature(elk.id, USER).map { it.name }.toSet())
        // Deer is linked only to Hunts, so the other two collections come back.
        assertEquals(setOf("Camps", "Empty"), links.getCollectionsWithoutFeature(deer.id, USER)!!.map { it.name }.toSet())
        assertEquals(listOf("Deer", "Elk"), titles(links.getFeaturesPerCollectionLiveData(hunts, USER)))
        assertEquals(2, links.getFeaturesCountPerCollection(hunts))

        // removeLink deletes one feature-collection pair and returns how many rows it removed.
        assertEquals(1, links.removeLink(hunts, deer.id))
        assertNull(links.findLinkExistence(deer.id, hunts))
        assertNotNull(links.findLinkExistence(elk.id, camps))
        // removeCollection clears the remaining Hunts link, Elk's, but leaves the collection row
        // itself in place.
        assertEquals(1, links.removeCollection(hunts))
        assertEquals(0, links.getFeaturesCountPerCollection(hunts))
        assertEquals("Hunts", collections.getCollectionById(hunts).name)

        // Photo 20 has both a server id and a local url, 21 lacks a server id, and 22 lacks a
        // local url, so each filter below returns exactly one row.
        photos.add(PhotosEntity(id = 20, userId = USER, serverId = "p-1", localPhotoUrl = "/a.jpg"))
        val pending = photos.add(PhotosEntity(id = 21, userId = USER, localPhotoUrl = "/b.jpg"))!!.toInt()
        val remoteOnly = photos.add(PhotosEntity(id = 22, userId = USER, serverId = "p-2", serverPhotoUrl = "https://x/c.jpg"))!!.toInt()
        assertEquals(listOf(pending), photos.getAllWithoutServerId(USER)!!.map { it.id })
        assertEquals(listOf(remoteOnly), photos.getAllWithEmptyLocalUrl(USER)!!.map { it.id })
        photoLinks.addLink(FeaturePhotoLinkEntity(photoId = pending, featureId = deer.id))
        // Resolves the photo link to the linked feature, here Deer.
        assertEquals(deer.id, photoLinks.getFeatureByPhotoId(pending, USER).id)
        assertEquals(1, photoLinks.removeLink(pending, deer.id))
        assertNull(photoLinks.findLinkExistence(deer.id, pending))
    }
}
