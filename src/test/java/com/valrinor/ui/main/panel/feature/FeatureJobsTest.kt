/*
 * Exercises feature use cases and view models without UI, against PanelsEnv's DAOs and backend.
 * Online, an edit, a move and a removal must show up in serverFeatures. Offline, the same steps
 * become reconcile queue entries that share the waypoint's local serverId. A share token decodes
 * from Base64 JSON to its feature, and a recorded track's distance must equal the sum of
 * Location.distanceBetween over its fixes. Every asynchronous step is awaited with eventually, and
 * tearDown closes env and clears the share TTL property that one test sets.
 */
package com.valrinor.ui.main.panel.feature

import android.app.Application
import android.location.Location
import android.util.Base64
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.valrinor.api.models.generated.features.update.FeatureWaypointUpdateGenModel
import com.valrinor.api.models.response.sync.toLatitude
import com.valrinor.api.models.response.sync.toLongitude
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.getDistanceInMiles
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.DataFromTokenEntity
import com.valrinor.etc.helpers.PermissionHelper
import com.valrinor.etc.managers.LocationManager
import com.valrinor.etc.toStringDistance
import com.valrinor.idleMain
import com.valrinor.ui.main.home.AddWayPointViewModel
import com.valrinor.ui.main.home.RemoveFeatureViewModel
import com.valrinor.ui.main.home.usecases.FetchAllFeaturesUseCase
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.FetchLinkedPhotosToFeatureUseCase
import com.valrinor.ui.main.panel.PanelsEnv
import com.valrinor.ui.main.panel.USER
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.RemoveLinksUseCase
import com.valrinor.ui.main.panel.eventually
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedViewModel
import com.valrinor.ui.main.panel.feature.edit.FeatureEditViewModel
import com.valrinor.ui.main.panel.feature.move.MoveWaypointViewModel
import com.valrinor.ui.main.panel.feature.track.services.interactor.RecordTrackLocationInteractor
import com.valrinor.ui.main.sync.reconciliation.enums.MetaTypeEnum
import com.valrinor.ui.main.sync.reconciliation.enums.MethodEnum
import com.valrinor.ui.main.sync.usecases.features.SyncFeaturesByTypeUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with its own env and empty
     * tables.
     */
    private val env = PanelsEnv()
    private val fetchById = FetchFeatureByIdUseCase(env.featuresDao)
    private val saveFeature = SaveFeatureUseCase(env.featuresDao, env.prefs)
    private val removeFeature = RemoveFeatureUseCase(env.featuresDao, env.linkDao, env.photoLinkDao, env.prefs)
    private val addWaypointViewModel = AddWayPointViewModel(saveFeature, env.featureBackend)
    private val editViewModel = FeatureEditViewModel(fetchById, env.updateFeatureUseCase, env.featureBackend)
    private val moveViewModel = MoveWaypointViewModel(fetchById, saveFeature, env.featureBackend)
    /**
     * The view models share one fetchById and one saveFeature, so a row written by one is read by
     * the others.
     */
    private val removeViewModel = RemoveFeatureViewModel(removeFeature, env.featureBackend)

    @After
    fun tearDown() {
        env.close()
        // Clearing the property keeps the negative TTL set by the share test from reaching later
        // tests.
        System.clearProperty("backend.shareTtlSeconds")
    }

    /**
     * The !! fails the test at once if the row is missing, so checks for removal call fetchById
     * directly.
     */
    private fun stored(id: Int) = fetchById.fetchById(id)!!

    /**
     * Sorting by id keeps queue entries in insertion order, which the method-order assertions rely
     * on, and orEmpty turns a null result into an empty list.
     */
    private fun queued() = runBlocking { env.reconcileDao.getAll(USER).orEmpty().sortedBy { it.id } }

    private fun tracks() = runBlocking { env.featuresDao.getAll(USER).filter { it.type == FeatureTypeEnum.ENTITY_TYPE_TRACK } }

    /** A new waypoint as the editor saves it, online: it has its server id once the create is back. */
    private fun savedOnline(title: String): FeaturesEntity = runBlocking {
        val waypoint = env.waypoint(title)
        addWaypointViewModel.saveWaypoint(waypoint)
        // The serverId stays empty until the backend's create returns, so a non-empty value marks
        // the waypoint as synced.
        eventually { stored(waypoint.id).serverId.isNotEmpty() }
        stored(waypoint.id)
    }

    @Test
    fun onlineAWaypointsEditMoveAndRemovalReachTheServer() = runBlocking<Unit> {
        val id = savedOnline("Stand").id
        assertEquals(listOf("Stand"), env.serverFeatures().map { it.title })

        // apply edits a freshly fetched copy, so only the title differs from the stored row.
        editViewModel.updateFeature(stored(id).apply { title = "Ridge stand" })
        eventually { env.serverFeatures().single().title == "Ridge stand" }

        moveViewModel.saveLocation(stored(id).apply { latitude = 45.0; longitude = -111.0 })
        eventually {
            val geometry = env.serverFeatures().single().geometry
            geometry.toLatitude() == 45.0 && geometry.toLongitude() == -111.0
        }
        // The move must keep the title written by the earlier edit.
        assertEquals("Ridge stand", stored(id).title)

        removeViewModel.removeFeature(stored(id))
        assertNull(fetchById.fetchById(id))
        eventually { env.serverFeatures().isEmpty() }
        // Online changes never reach the reconcile queue.
        assertTrue(queued().isEmpty())
    }

    @Test
    fun offlineTheSameStepsQueueReconcileEntriesUnderTheLocalServerId() = runBlocking<Unit> {
        // With isOfflineNow set, each save is expected to add one reconcile entry, counted 1 to 4
        // below.
        env.prefs.isOfflineNow = true
        val waypoint = env.waypoint("Stand")
        val id = addWaypointViewModel.saveWaypoint(waypoint)
        eventually { queued().size == 1 }
        // This serverId is assigned locally without a server call, and every queued entry below
        // must carry it as uuid.
        val serverId = stored(id).serverId

        editViewModel.updateFeature(stored(id).apply { title = "Ridge stand" })
        eventually { queued().size == 2 }
        moveViewModel.saveLocation(stored(id).apply { latitude = 45.0; longitude = -111.0 })
        eventually { queued().size == 3 }
        removeViewModel.removeFeature(stored(id))
        eventually { queued().size == 4 }

        assertEquals(
            listOf(MethodEnum.CREATE, MethodEnum.UPDATE, MethodEnum.UPDATE, MethodEnum.DELETE),
            queued().map { it.method }
        )
        assertTrue(queued().all { it.metaType == MetaTypeEnum.FEATURE && it.uuid == serverId })
        val move = env.gson.fromJson(queued()[2].payload, FeatureWaypointUpdateGenModel::class.java)
        // The coordinates are in longitude, latitude order, so the move to 45.0, -111.0 gives
        // [-111.0, 45.0].
        assertEquals(listOf(-111.0f, 45.0f), move.geometry!!.coordinates.take(2))
        assertNull(fetchById.fetchById(id))
        // Offline, nothing reaches the server, even after the local row is removed.
        assertTrue(env.serverFeatures().isEmpty())
    }

    @Test
    fun aShareTokenDecodesToItsFeatureWhosePreviewCanBeAcceptedUntilItExpires() = runBlocking<Unit> {
        val detailsViewModel = FeatureDetailsViewModel(
            FetchLinksUseCase(env.linkDao, env.prefs), fetchById, env.updateFeatureUseCase,
            FetchLinkedPhotosToFeatureUseCase(env.photoLinkDao, env.prefs), RemoveLinksUseCase(env.linkDao, env.collectionsDao),
            env.featureBackend, env.shareRepository
        )
        val acceptViewModel = AcceptSharedViewModel(
            env.shareRepository, SyncFeaturesByTypeUseCase(saveFeature, env.updateFeatureUseCase),
            FetchAllFeaturesUseCase(env.featuresDao, env.prefs)
        )
        val stand = savedOnline("Stand")
        // share() waits for a token that differs from the one before the call, so a second share
        // never reads the stale token.
        fun share(): Pair<String, DataFromTokenEntity> {
            val before = detailsViewModel.shareFeaturesTokenLiveData.value?.first
            detailsViewModel.generateShareLink(stand)
            eventually { detailsViewModel.shareFeaturesTokenLiveData.value?.first.let { it != null && it != before } }
            val token = detailsViewModel.shareFeaturesTokenLiveData.value!!.first
            // Decoded as AcceptSharedDialogFragment decodes it.
            val json = String(Base64.decode(token, Base64.URL_SAFE))
            return token to env.gson.fromJson(json, DataFromTokenEntity::class.java)
        }

        val (token, fromToken) = share()
        assertEquals(stand.serverId, fromToken.uuid)
        acceptViewModel.getSharedFeature(fromToken.uuid!!)
        eventually { acceptViewModel.sharedFeatureModel.value != null }
        val preview = acceptViewModel.sharedFeatureModel.value!!.result!!
        assertEquals("Stand" to "Point", preview.title to preview.ghType)
        // expirationDate is in seconds, so it is multiplied by 1000 before comparing it with the
        // millisecond clock.
        assertTrue(preview.expirationDate!! * 1000L > System.currentTimeMillis())

        acceptViewModel.acceptFeature(token)
        eventually { acceptViewModel.featuresEntity.value != null }
        val accepted = acceptViewModel.featuresEntity.value!!
        // Accepting makes a new local row rather than reusing the shared waypoint's row.
        assertNotEquals(stand.id, accepted.id)
        assertEquals("Stand" to FeatureTypeEnum.ENTITY_TYPE_WAYPOINT, stored(accepted.id).let { it.title to it.type })
        assertEquals("deer", stored(accepted.id).image)

        // With a TTL of -60 seconds, the next token is expected to be expired already, as the
        // expirationDate check below confirms.
        System.setProperty("backend.shareTtlSeconds", "-60")
        val (expiredToken, _) = share()
        acceptViewModel.getSharedFeature(fromToken.uuid!!)
        // The preview is fetched again by the same uuid, and the wait lasts until its expiration
        // lies in the past.
        eventually { acceptViewModel.sharedFeatureModel.value!!.result!!.expirationDate!! * 1000L < System.currentTimeMillis() }
        acceptViewModel.acceptFeature(expiredToken)
        eventually { acceptViewModel.errorLiveData.value != null }
        // The failed accept adds no row: only the original waypoint and the first accepted copy
        // remain.
        assertEquals(2, env.featuresDao.getAll(USER).size)
    }

    @Test
    fun aRecordedTrackSumsTheDistanceAndTimeOfItsFixesAndATrackWithoutDistanceIsDropped() = runBlocking<Unit> {
        // Each call builds a new interactor, so the stand-still case below starts with no track.
        fun recorder() = RecordTrackLocationInteractor(
            env.context, env.updateFeatureUseCase, saveFeature, removeFeature,
            LocationManager(PermissionHelper(env.context), LocationServices.getFusedLocationProviderClient(env.context))
        )
        fun fix(latitude: Double, longitude: Double) = LocationResult.create(listOf(
            Location("gps").also { it.latitude = latitude; it.longitude = longitude }
        ))
        val recorder = recorder()
        // The fixes step about 1.1 km north (0.01° of latitude), then about 1.6 km west (0.02° of
        // longitude at this latitude).
        val fixes = listOf(44.60 to -110.50, 44.61 to -110.50, 44.61 to -110.52)

        // The subscription is opened before recording, so the result sent on finish can be read
        // later with tryReceive.
        val finished = recorder.trackingFinishListener.openSubscription()
        fixes.forEachIndexed { index, (latitude, longitude) ->
            recorder.onLocationResult(fix(latitude, longitude))
            // Each fix appends one coordinate, so after the fix at index i the track holds i + 1
            // coordinates.
            eventually { tracks().singleOrNull()?.coordinates?.size == index + 1 }
            // Fixes within the same second are dropped, so the next one comes a second later.
            Thread.sleep(1100)
        }
        // The last fix's save sets the track's distance on the main thread once stored; that runs
        // before the finish saves the track again.
        idleMain()
        recorder.finishRecording()

        // distanceBetween writes metres into element 0 of this reused one-element array.
        val segment = FloatArray(1)
        val expected = fixes.zipWithNext().sumOf { (a, b) ->
            Location.distanceBetween(a.first, a.second, b.first, b.second, segment)
            segment[0].toDouble()
        }
        // The last fix's distance is saved in the background; wait for it rather than race it.
        eventually { Math.abs(tracks().single().distance - expected) < 0.5 }
        val track = tracks().single()
        // The three fixes are more than a second apart, so each gets its own time entry.
        assertEquals(3, track.coordinateTimeIntervals.distinct().size)
        // One second to begin with, then every whole second from the start to the finish.
        val result = finished.tryReceive().getOrNull()!!
        // The three 1.1 s sleeps take about 3.3 s, and the wide bounds leave room for slow
        // scheduling.
        assertTrue(result.time in 4L..30L)
        // The published distance text must match the stored track's miles, formatted the same way.
        eventually { recorder.trackingSpeedDistanceListener.value?.first == track.getDistanceInMiles().toStringDistance() }

        // A single fix has no second point, so this track's distance stays zero.
        val standStill = recorder()
        standStill.onLocationResult(fix(44.60, -110.50))
        // Stored, with its row id handed back to the recorder, which then publishes the distance.
        eventually { tracks().size == 2 && standStill.trackingSpeedDistanceListener.value != null }
        standStill.finishRecording()
        // Finishing drops the zero-distance track, so only the first track's id remains.
        eventually { tracks().map { it.id } == listOf(track.id) }
    }
}
