/*
 * Drives the home map screen from sign-in through Robolectric shadows and the test host's backend,
 * checking its position, drawing, taps, offline basemaps, track recording checks and photo adding.
 * Shadow state (permissions, last known fix, sensors, GPS provider) is set before signIn wherever
 * the screen reads it on opening. signIn waits until the home fragment has a view and a map. tapOn
 * centres the map on a point at scale 30000 and taps the view's middle, and drawn snapshots every
 * overlay's graphics so waits can match features by their feature_id attribute. Photo tests fake
 * the camera or gallery by answering the intents the activity started, then compare the backend's
 * photo ids, fetched over HTTP with a separately obtained token, with the ids in the app's
 * database.
 */
package com.valrinor.ui.main.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.google.gson.JsonParser
import com.valrinor.R
import com.valrinor.database.converter.models.CoordinatesModel
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.offline.EnvelopeEmbeddedEntity
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.BaseMapStyle
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.dialogs.PermissionDialog
import com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment
import com.valrinor.ui.main.panel.feature.dialog.MessageDialogFragment
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The map home screen from the launcher: where the map opens, what it draws, the device location,
 * the location button, taps on features, the basemap offline, the FAB menu's record-track checks
 * and the add-photo dialog.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeMapFromStartTest {
    /**
     * A fresh host for each test, stopped in tearDown.
     */
    private val host = AppHost()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its shadow sets the last known fix, delivers new fixes and turns the GPS provider off and
     * on.
     */
    private val locations = app.getSystemService(LocationManager::class.java)

    @After
    fun tearDown() = host.stop()

    /**
     * A new account is created with the same credentials that serverToken logs in with; newAccount
     * = false signs in to an account the test has already put on the server. The wait matters
     * because callers use mapView.map straight away.
     */
    private fun signIn(newAccount: Boolean = true): MainActivity {
        val main = (if (newAccount) host.signInToMain("ada@example.com", "secret-pass") else host.signIn()) as MainActivity
        host.idleUntil { home(main).view != null && home(main).mapView.map != null }
        return main
    }

    /**
     * The cast throws if anything other than the home fragment fills the main container.
     */
    private fun home(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment

    /**
     * Accuracy and both time stamps are filled in so the fix is a complete, current GPS location;
     * altitude is in metres.
     */
    private fun fix(latitude: Double, longitude: Double, altitude: Double) = Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
        it.altitude = altitude
        it.accuracy = 5f
        it.time = System.currentTimeMillis()
        it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** The WGS84 point at the middle of the map view. */
    private fun MapView.centre(): Point = GeometryEngine.project(
        screenToLocation(android.graphics.Point(width / 2, height / 2)), SpatialReferences.getWgs84()
    ) as Point

    /** Waits until the map shows the point (to about 100 m) at its middle, then checks the scale. */
    private fun awaitCentre(map: MapView, latitude: Double, longitude: Double, scale: Double) {
        // Only the latitude is polled; the longitude and scale are then asserted once, so they
        // have to be in place by the time the latitude is.
        host.idleUntil { abs(map.centre().y - latitude) < 1e-3 }
        assertEquals(longitude, map.centre().x, 1e-3)
        assertEquals(scale, map.mapScale, 1e-6)
    }

    private fun label(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /**
     * Waits for the feature to be drawn, pans the map so [latitude], [longitude] is under its
     * middle and taps there, as a person would; the feature's details open.
     */
    private fun openByTap(main: MainActivity, featureId: Int, latitude: Double, longitude: Double) {
        // Waiting for the graphic first keeps the tap from landing before the feature is drawn;
        // the final wait also rejects a details panel open on some other feature.
        host.idleUntil { drawn(main).any { it.attributes["feature_id"] == featureId } }
        tapOn(main, latitude, longitude)
        host.idleUntil {
            (host.fragmentIn(main, R.id.mapModalPanel) as? FeatureDetailsFragment)
                ?.arguments?.getInt(FeatureDetailsFragment.ARG_FEATURE_ID) == featureId
        }
    }

    private fun tapOn(main: MainActivity, latitude: Double, longitude: Double) {
        val map = home(main).mapView
        // After recentring, the view's middle lies on the given point, so the tap there hits it;
        // host.idle lets the asynchronous viewpoint change finish first.
        map.setViewpointCenterAsync(Point(longitude, latitude, SpatialReferences.getWgs84()), 30000.0)
        host.idle()
        host.tap(map, map.width / 2f, map.height / 2f)
    }

    private fun drawn(main: MainActivity): List<Graphic> =
        home(main).mapView.graphicsOverlays.flatMap { overlay -> synchronized(overlay.graphics) { overlay.graphics.toList() } }

    /**
     * runBlocking calls the suspending DAO for the signed-in user's rows.
     */
    private fun features() = runBlocking { host.database().featuresDao().getAll(host.userId()) }

    /**
     * Null when no dialog has that tag or it is not the add-photo dialog, which is how the tests
     * see it closed.
     */
    private fun dialog(main: MainActivity) =
        main.supportFragmentManager.findFragmentByTag("dialogFragment") as? AddPhotoDialogFragment

    /** A real JPEG written to [file], as a camera or gallery would. */
    private fun writeImage(file: File) {
        file.outputStream().use {
            // Compressing a bitmap gives real JPEG bytes rather than an empty file.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    /** The next intent the app started for a result with [action], passing over the others. */
    private fun started(main: MainActivity, action: String): Intent =
        generateSequence { shadowOf(main).nextStartedActivityForResult }.map { it.intent }.first { it.action == action }

    private fun answer(main: MainActivity, started: Intent, resultCode: Int, data: Intent?) {
        // Delivers the result as if the started activity had finished, then idles so the app can
        // handle it.
        shadowOf(main).receiveResult(started, resultCode, data)
        host.idle()
    }

    /** Signs in to the backend as another client of the same account and answers its token. */
    private fun serverToken(): String {
        // Throws if any step of the path through result, tokens and identity is absent, since each
        // lookup assumes the member exists.
        val signIn = JsonParser.parseString(host.call("POST", "login", """{"email":"ada@example.com","password":"secret-pass"}"""))
        return signIn.asJsonObject["result"].asJsonObject["tokens"].asJsonObject["identity"].asJsonObject["value"].asString
    }

    /** The server ids of the photos the backend holds on the feature with [featureServerId]. */
    private fun serverPhotosOf(featureServerId: String, token: String): List<String> {
        // Asks the backend directly, bypassing the app, so the check sees what really arrived. The
        // result keeps the server's order, and the tests compare it with the local list as an
        // ordered list.
        val connection = URL(host.server.baseUrl() + "photos/user/all").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        val photos = connection.inputStream.use { JsonParser.parseString(it.readBytes().decodeToString()) }
        return photos.asJsonObject["result"].asJsonArray.map { it.asJsonObject }
            .filter { photo -> photo["featureIds"].asJsonArray.any { it.asString == featureServerId } }
            .map { it["id"].asString }
    }

    /** The server ids of the photos linked to the feature in the app's database. */
    private fun localPhotoServerIds(featureId: Int) = host.query("go-hunt-database",
        "SELECT p.server_id FROM PhotosEntity p JOIN FeaturePhotoLinkEntity l ON l.photo_id = p.id WHERE l.feature_id = $featureId"
    ).map { it[0] }

    @Test
    fun theLabelsAndUserMarkerShowTheDevicesFixAndTheLocationButtonCentresOnItAndTurnsWithTheCompass() {
        // Both location permissions are granted and an orientation sensor is added before sign-in,
        // so the screen starts with location access and has a compass to listen to.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val sensors = app.getSystemService(SensorManager::class.java)
        val compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensors).addSensor(compass)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(45.5, -110.25, 1000.0))
        val main = signIn()
        val home = home(main)
        val map = home.mapView
        host.idleUntil { label(main, R.id.lat) == "Lat: 45.50000" }
        assertEquals("Lon: -110.25000", label(main, R.id.lon))
        // 1000 m is 3280.84 ft and 2000 m below is 6561.68 ft; both labels show only the whole
        // part.
        assertEquals("Elv: 3280 ft", label(main, R.id.elv))
        // The user marker is the one picture-marker graphic without a feature_id; single fails if
        // there are none or several.
        val marker = home.graphicsOverlay.graphics.single { it.symbol is PictureMarkerSymbol && "feature_id" !in it.attributes }
        assertTrue(marker.isVisible)
        assertEquals(-110.25, (marker.geometry as Point).x, 1e-9)
        assertEquals(45.5, (marker.geometry as Point).y, 1e-9)

        // A new fix delivered through the location manager must update all three labels.
        shadowOf(locations).simulateLocation(fix(45.6, -110.3, 2000.0))
        host.idleUntil { label(main, R.id.lat) == "Lat: 45.60000" }
        assertEquals("Lon: -110.30000", label(main, R.id.lon))
        assertEquals("Elv: 6561 ft", label(main, R.id.elv))

        // The marker takes one fix per 4 s. The location button centres the map on the user in
        // compass mode, which turns the map with the heading; the next press leaves it north up.
        fun heading(degrees: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(compass, floatArrayOf(degrees, 0f, 0f)).build()
        )
        val button = main.findViewById<View>(R.id.button_location)
        button.performClick()
        // Compared against the marker's own position rather than the new fix, as the marker may
        // still hold an earlier one.
        val user = marker.geometry as Point
        assertEquals(user.y, map.centre().y, 1e-4)
        assertEquals(user.x, map.centre().x, 1e-4)
        assertEquals(30000.0, map.mapScale, 1e-6)
        // The heading is resent on each poll, so an event sent before the map starts following the
        // compass does not leave the wait hanging.
        host.idleUntil { heading(90f); map.mapRotation == 90.0 }
        button.performClick()
        assertEquals(0.0, map.mapRotation, 1e-9)
        // After the second press, a new heading must leave the map north up.
        heading(180f)
        host.idle()
        assertEquals(0.0, map.mapRotation, 1e-9)
    }

    @Test
    fun theMapOpensAtTheLastFixAtScale30000() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(45.5, -110.25, 1000.0))
        // The only check is that the map opens centred on the last known fix at that scale.
        awaitCentre(home(signIn()).mapView, 45.5, -110.25, 30000.0)
    }

    @Test
    fun withoutLocationPermissionTheMapAsksForItAndOnceGrantedGoesToTheLastFixAndFillsTheLabels() {
        // Nothing is granted, so sign-in should request fine then coarse location, in that order.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(45.5, -110.25, 1000.0))
        val main = signIn()
        val requested = shadowOf(main).lastRequestedPermission.requestedPermissions.toList()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), requested)
        host.answerPermissions(main, true)
        awaitCentre(home(main).mapView, 45.5, -110.25, 30000.0)
        host.idleUntil { label(main, R.id.lat) == "Lat: 45.50000" }
    }

    @Test
    fun withNoLocationTheMapOpensAtTheDefaultPlaceAndARecreatedScreenAtItsSavedPlace() {
        val main = signIn()
        val map = home(main).mapView
        // With no fix and no permission, the map falls back to DEFAULT_UNKNOWN_LOCATION.
        awaitCentre(map, DEFAULT_UNKNOWN_LOCATION.latitude, DEFAULT_UNKNOWN_LOCATION.longitude, 30000.0)
        // A centre and scale that differ from the default, so the recreated screen can match them
        // only by restoring its saved state.
        map.setViewpointCenterAsync(Point(-111.0, 44.0, SpatialReferences.getWgs84()), 50000.0)
        host.idle()
        val saved = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, saved)
        // A second activity is built from the same intent and the bundle saved from the first.
        val controller = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(saved)
        try {
            val again = controller.get()
            host.idleUntil { home(again).view != null && home(again).mapView.map != null }
            awaitCentre(home(again).mapView, 44.0, -111.0, 50000.0)
        } finally {
            // Destroyed here, as the host destroys its own: a live activity stays in AppCompat's
            // delegates and would be recreated by a later test's night mode change.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun featuresAndOfflineMapExtentsAreDrawnAndATapOnAFeatureOpensIt() {
        val main = signIn()
        val user = host.userId()
        // The first sync removes local offline maps the server lacks: the rows go in after it.
        host.awaitSync()
        // Each pair is latitude then longitude; the first pair also sets the feature's own
        // latitude and longitude.
        fun feature(type: FeatureTypeEnum, vararg points: Pair<Double, Double>) = FeaturesEntity().apply {
            this.type = type
            userId = user
            title = type.name
            latitude = points[0].first
            longitude = points[0].second
            coordinates = points.map { CoordinatesModel(it.first, it.second) }.toMutableList()
        }
        val waypoint = feature(FeatureTypeEnum.ENTITY_TYPE_WAYPOINT, 44.0 to -111.0)
        val line = feature(FeatureTypeEnum.ENTITY_TYPE_LINE, 44.5 to -111.5, 44.6 to -111.4)
        val track = feature(FeatureTypeEnum.ENTITY_TYPE_TRACK, 45.0 to -112.0, 45.1 to -112.1, 45.2 to -112.0)
        val polygon = feature(FeatureTypeEnum.ENTITY_TYPE_POLYGON, 46.0 to -113.0, 46.0 to -112.9, 46.1 to -112.9, 46.1 to -113.0)
        val offlineMap = OfflineMapEntity().apply {
            userId = user
            title = "Ridge"
            // x is longitude and y is latitude, so the extent spans -101 to -100 and 40 to 41; its
            // xMin and yMax are checked below.
            downloadArea = EnvelopeEmbeddedEntity(xMax = -100.0, yMax = 41.0, xMin = -101.0, yMin = 40.0)
        }
        runBlocking {
            // The ids returned by the DAOs are stored back so drawn graphics can be matched by
            // their attributes.
            for (f in listOf(waypoint, line, track, polygon)) f.id = host.database().featuresDao().save(f).toInt()
            offlineMap.id = host.database().offlineMapDao().add(offlineMap).toInt()
        }
        fun drawn() = drawn(main)
        fun drawnFeature(id: Int) = drawn().firstOrNull { it.attributes["feature_id"] == id }
        // Waits for all four before checking types: a point for the waypoint, polylines for the
        // line and the track, and a polygon for the polygon.
        host.idleUntil { listOf(waypoint, line, track, polygon).all { drawnFeature(it.id) != null } }
        assertTrue(drawnFeature(waypoint.id)!!.geometry is Point)
        assertTrue(drawnFeature(line.id)!!.geometry is Polyline)
        assertTrue(drawnFeature(track.id)!!.geometry is Polyline)
        assertTrue(drawnFeature(polygon.id)!!.geometry is Polygon)
        host.idleUntil { drawn().any { it.attributes["offline_map_envelope_id"] == offlineMap.id } }
        val extent = drawn().single { it.attributes["offline_map_envelope_id"] == offlineMap.id }.geometry as Envelope
        assertEquals(-101.0, extent.xMin, 1e-9)
        assertEquals(41.0, extent.yMax, 1e-9)

        // A tap on each: on the waypoint, on a vertex of the line and the track, inside the polygon.
        for ((feature, at) in listOf(waypoint to (44.0 to -111.0), line to (44.5 to -111.5),
                track to (45.1 to -112.1), polygon to (46.05 to -112.95))) {
            openByTap(main, feature.id, at.first, at.second)
        }
    }

    @Test
    fun whileMeasuringATapOnAFeatureIsIgnoredAndATapOnTheMapAddsAMeasurePoint() {
        val main = signIn()
        val camp = FeaturesEntity().apply {
            type = FeatureTypeEnum.ENTITY_TYPE_WAYPOINT
            userId = host.userId()
            title = "Camp"
            latitude = 44.0
            longitude = -111.0
        }
        runBlocking { camp.id = host.database().featuresDao().save(camp).toInt() }
        host.idleUntil { drawn(main).any { it.attributes["feature_id"] == camp.id } }
        // The FAB menu is opened and given 500 ms before its measurement button is clicked.
        main.findViewById<View>(R.id.fab_plus).performClick()
        host.idle(500)
        main.findViewById<View>(R.id.fab_start_measurement).performClick()
        host.idleUntil { host.fragmentIn(main, R.id.globalPanel) is MeasureDistanceFragment }
        // Counts only point graphics carrying the measurement attribute, leaving out any line
        // drawn between them.
        fun measurePoints() = drawn(main).count { "measure_point_attribute_id" in it.attributes && it.geometry is Point }
        // The first tap is on empty map and adds one point.
        tapOn(main, 44.2, -111.0)
        host.idleUntil { measurePoints() == 1 }
        // The tap on Camp's location must add nothing. The next tap, on empty map, brings the
        // count to two, and no details panel opens.
        tapOn(main, 44.0, -111.0)
        tapOn(main, 44.2, -111.2)
        host.idleUntil { measurePoints() == 2 }
        assertTrue(host.fragmentIn(main, R.id.mapModalPanel) !is FeatureDetailsFragment)
    }

    @Test
    fun offlineTheBasemapButtonCyclesOnlyTopoAndSatelliteFromTheBundledMaps() {
        val main = signIn()
        val view = home(main).requireView()
        val prefs = home(main).userPreferencesRepository
        // Steps the online style round to HYB, which the offline cycle leaves out, so the first
        // offline press shows where that cycle starts: SAT.
        while (prefs.baseMapStyle != BaseMapStyle.HYB) {
            view.findViewById<View>(R.id.btn_basemap_style).performClick()
            host.idle()
        }
        // Going offline swaps the map object, so the wait compares identity with the online one.
        view.findViewById<View>(R.id.offline_indicator).performClick()
        host.idleUntil { prefs.isOfflineNow }
        val online = home(main).mapView.map
        host.idleUntil { home(main).mapView.map !== online }

        for (expected in listOf(BaseMapStyle.SAT, BaseMapStyle.TOPO, BaseMapStyle.SAT)) {
            val before = home(main).mapView.map
            view.findViewById<View>(R.id.btn_basemap_style).performClick()
            // The style and its label change on the click itself; only the new map arrives later,
            // hence the wait after the asserts.
            assertEquals(expected, prefs.baseMapStyle)
            assertEquals(app.getString(expected.baseMapId), view.findViewById<TextView>(R.id.btn_basemap_text).text.toString())
            host.idleUntil { home(main).mapView.map.let { it != null && it !== before } }
        }
        // Switching offline leaves the bundled SAT and TOPO tile packages in the cache directory.
        assertTrue(File(app.cacheDir, "offline_map_sat.tpkx").exists())
        assertTrue(File(app.cacheDir, "offline_map_topo.tpkx").exists())
    }

    @Test
    fun recordTrackAsksForBackgroundLocationThroughItsDialogAndSendsToSettingsWhenGpsIsOff() {
        // Foreground location is granted but background location is not, so record track has to
        // ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = signIn()
        val home = home(main)
        fun recordTrack() {
            main.findViewById<View>(R.id.fab_plus).performClick()
            host.idle(500)
            main.findViewById<View>(R.id.fab_record_track).performClick()
            host.idle()
        }
        recordTrack()
        // The explanation dialog lives in the home fragment's child fragment manager; its settings
        // button dismisses it and requests background location.
        val permission = home.childFragmentManager.findFragmentByTag("BackgroundPermissionDescriptionDialog") as PermissionDialog
        permission.requireView().findViewById<View>(R.id.btn_settings).performClick()
        host.idle()
        assertTrue(permission.isRemoving || !permission.isAdded)
        val requested = shadowOf(main).lastRequestedPermission.requestedPermissions
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), requested.toList())
        // GPS is off when the grant arrives, so record track shows the GPS message dialog instead
        // of starting.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        host.answerPermissions(main, true)
        val gps = home.childFragmentManager.findFragmentByTag("MessageDialogFragment") as MessageDialogFragment
        gps.requireView().findViewById<View>(R.id.btn_settings).performClick()
        host.idle()
        // The dialog's button opens the system location source settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Background location is granted and GPS is on, so this attempt opens the record track
        // panel.
        recordTrack()
        host.idleUntil { host.fragmentIn(main, R.id.globalPanel) is RecordTrackFragment }
    }

    @Test
    fun addPhotoFromTheMenuTakesAPictureAndMakesAPhotoWaypointThatOpens() {
        val main = signIn()
        val home = home(main)
        // The new waypoint takes its position from the crosshair, so the test waits until there is
        // one.
        host.idleUntil { home.crossHairLocationRepository.crossHairLocation != null }
        fun takePhoto() {
            main.findViewById<View>(R.id.fab_plus).performClick()
            host.idle(500)
            main.findViewById<View>(R.id.fab_add_photo).performClick()
            host.idleUntil { dialog(main)?.view != null }
            dialog(main)!!.requireView().findViewById<View>(R.id.btn_take_photo).performClick()
            host.idle()
        }
        takePhoto()
        // The first take-photo press asks for the camera permission only.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        host.answerPermissions(main, true)
        // The camera is left without a picture: the dialog closes and nothing is made.
        answer(main, started(main, MediaStore.ACTION_IMAGE_CAPTURE), Activity.RESULT_CANCELED, null)
        host.idleUntil { dialog(main) == null }
        assertTrue(features().isEmpty())

        takePhoto()
        // The camera intent names its output Uri. The image is written to a file of the same name
        // in the pictures directory, and RESULT_OK is answered with no data, as a camera does.
        val camera = started(main, MediaStore.ACTION_IMAGE_CAPTURE)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        writeImage(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!))
        answer(main, camera, Activity.RESULT_OK, null)
        // Waits for exactly one feature that also has a server id, so it has been both created and
        // uploaded.
        host.idleUntil { features().singleOrNull()?.serverId?.isNotEmpty() == true }
        val waypoint = features().single()
        assertEquals(FeatureTypeEnum.ENTITY_TYPE_WAYPOINT, waypoint.type)
        assertEquals(WAYPOINT_PHOTO_ICON, waypoint.image)
        // The title doubles as the failure message.
        assertTrue(waypoint.title, waypoint.title.startsWith("Photo "))
        val cross = home.crossHairLocationRepository.crossHairLocation!!
        assertEquals(cross.latitude, waypoint.latitude, 1e-9)
        // The new waypoint's details open on their own.
        host.idleUntil {
            (host.fragmentIn(main, R.id.mapModalPanel) as? FeatureDetailsFragment)
                ?.arguments?.getInt(FeatureDetailsFragment.ARG_FEATURE_ID) == waypoint.id
        }
        assertNull(dialog(main))
        // The photo reaches the server on the waypoint, and the local row takes the server's photo id.
        val token = serverToken()
        host.idleUntil { serverPhotosOf(waypoint.serverId, token).size == 1 }
        // An ordered list comparison: the local ids must be the backend's ids, in the backend's
        // order.
        host.idleUntil { localPhotoServerIds(waypoint.id) == serverPhotosOf(waypoint.serverId, token) }
    }

    @Test
    fun addPhotoToAnOpenFeatureSelectsFromTheGalleryAndCancelOrNothingPickedOnlyCloses() {
        // The account and a feature are made on the server before the app signs in, so the feature
        // can reach the app only by sync.
        host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        val token = serverToken()
        host.call("POST", "features", """{"ghType":"Point","title":"Camp","coordinates":[-105.2,40.1]}""", token)
        val main = signIn(newAccount = false)
        host.idleUntil { features().size == 1 }
        val camp = features().single()
        // The feature's coordinates are [-105.2, 40.1] as longitude then latitude, so the tap goes
        // to 40.1, -105.2.
        openByTap(main, camp.id, 40.1, -105.2)
        fun openDialog(): DialogFragment {
            // The details panel's photo button opens the same add-photo dialog as the FAB menu.
            host.fragmentIn(main, R.id.mapModalPanel)!!.requireView().findViewById<View>(R.id.btn_take_photo).performClick()
            host.idleUntil { dialog(main)?.view != null }
            return dialog(main)!!
        }
        openDialog().requireView().findViewById<View>(R.id.btn_add_photo_cancel).performClick()
        host.idleUntil { dialog(main) == null }
        // Drains every started activity and checks that none was a gallery request.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivityForResult }.none { it.intent.action == Intent.ACTION_GET_CONTENT })

        openDialog().requireView().findViewById<View>(R.id.btn_select_photo).performClick()
        host.idle()
        // Selecting from the gallery first asks for read external storage.
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        host.answerPermissions(main, true)
        // An OK result with no data means nothing was picked; the dialog only closes.
        answer(main, started(main, Intent.ACTION_GET_CONTENT), Activity.RESULT_OK, null)
        host.idleUntil { dialog(main) == null }

        val picked = File(app.filesDir, "picked.jpg")
        writeImage(picked)
        // Permission is already granted, so this press goes straight to the gallery.
        openDialog().requireView().findViewById<View>(R.id.btn_select_photo).performClick()
        val gallery = started(main, Intent.ACTION_GET_CONTENT)
        assertEquals("image/*", gallery.type)
        // The picked file's Uri is returned as the result's data.
        answer(main, gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        host.idleUntil { dialog(main) == null }
        host.idleUntil { serverPhotosOf(camp.serverId, token).size == 1 }
        host.idleUntil { localPhotoServerIds(camp.id) == serverPhotosOf(camp.serverId, token) }
        // The photo joins the existing feature; no new feature is made.
        assertEquals(1, features().size)
    }
}
