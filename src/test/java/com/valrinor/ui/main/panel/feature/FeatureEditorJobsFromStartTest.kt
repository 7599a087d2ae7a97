/*
 * Exercises the feature editor and the map tools that lead into it, signed in against the host's
 * server: measured lines, waypoints from the FAB, moving a waypoint, track recording from
 * simulated GPS fixes, go-to and the panel toolbar. Each test signs in and centres the map, then
 * presses buttons through click, which idles so fragments can change. Results are checked in three
 * places: the local features table, the reconciliation queue filled while offline, and the
 * server's answer to a separate client fetching the feature by id. The location tests grant
 * permissions and feed fixes through Robolectric's LocationManager shadow.
 */
package com.valrinor.ui.main.panel.feature

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.esri.arcgisruntime.internal.Terrain
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valrinor.R
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.toStringDistance
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.globalFragment
import com.valrinor.ui.main.home.HomeFragment
import com.valrinor.ui.main.homeFragment
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment
import com.valrinor.ui.main.panel.feature.move.MoveWaypointFragment
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment
import com.valrinor.ui.main.panel.content.ContentPanelFragment as SavedPanelFragment
import com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment as ContentListFragment
import com.valrinor.ui.main.prefs
import com.valrinor.ui.main.tabFragment
import com.valrinor.ui.main.router
import com.valrinor.ui.main.sync.reconciliation.enums.MethodEnum
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL

/**
 * The feature editor, the move panel, track recording, go-to with the top bubble and the panel toolbar (issue 12 jobs 4,
 * 5, 8, 9 and 11; issue 11 job 4), from the launcher against the replacement server.
 */
@RunWith(AppTestRunner::class)
class FeatureEditorJobsFromStartTest {
    private val host = AppHost()
    private lateinit var main: MainActivity
    private lateinit var home: HomeFragment

    @After
    fun tearDown() = host.stop()

    private fun features() = runBlocking { host.database().featuresDao().getAll(host.userId()) }

    /**
     * Fails unless exactly one local feature has that id.
     */
    private fun stored(id: Int) = features().single { it.id == id }

    /**
     * Rows waiting for the server. Each carries a method, the feature's uuid and a JSON payload
     * string that the tests search for titles.
     */
    private fun queued() = runBlocking { host.database().reconciliationDao().getAll(host.userId()).orEmpty() }

    /** Signs in and centres the map on [latitude], [longitude], as a pan there leaves the crosshair. */
    private fun signInAt(latitude: Double, longitude: Double) {
        main = host.signInToMain(EMAIL, PASSWORD) as MainActivity
        home = main.homeFragment()
        // Waits for the map so the viewpoint below has a map to act on.
        host.idleUntil { home.mapView.map != null }
        home.mapView.setViewpointAsync(Viewpoint(latitude, longitude, 30000.0))
        // onMapMoved is called by hand so the app reads the new centre, which the waypoints made
        // later take as their position.
        home.onMapMoved()
        host.idle(300)
    }

    /** The server's answer to another client, signed in to the same account, asking for the feature. */
    private fun serverGet(serverId: String): HttpURLConnection {
        // Each call logs in afresh and gets a token for the same account, apart from the app's own
        // session.
        val login = JsonParser.parseString(host.call("POST", "login", """{"email":"$EMAIL","password":"$PASSWORD"}""")).asJsonObject
        val token = login["result"].asJsonObject["tokens"].asJsonObject["identity"].asJsonObject["value"].asString
        // The connection is returned unopened, so a caller can read either responseCode, 200 or
        // 404 here, or the body.
        val connection = URL(host.server.baseUrl() + "features/$serverId").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection
    }

    /** The feature as the server holds it. */
    private fun serverFeature(serverId: String): JsonObject =
        JsonParser.parseString(serverGet(serverId).inputStream.use { it.readBytes().decodeToString() }).asJsonObject["result"].asJsonObject

    /** The server's colour as [r, g, b] of the stored hex colour. */
    private fun rgb(hex: String) = Color.parseColor(hex).let { listOf(Color.red(it), Color.green(it), Color.blue(it)) }

    /**
     * take(3) keeps red, green and blue from the server's colour array, and each value is read as
     * a double and then truncated to an int.
     */
    private fun serverRgb(feature: JsonObject) = feature["properties"].asJsonObject["color"].asJsonArray.take(3).map { it.asDouble.toInt() }

    /** The rows a list shows once laid out. */
    private fun rows(list: RecyclerView): List<View> {
        host.idle(100)
        // Both sizes are upper bounds, so the list takes its own measured size and only rows
        // fitting within 4000 by 400 px are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        // The layout uses the size the measure pass just chose.
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        host.idle(300)
    }

    /**
     * The fragment in the map's modal panel, or null when the panel is empty.
     */
    private fun modal() = host.fragmentIn(main, R.id.mapModalPanel)

    private fun editor(): View {
        host.idleUntil { modal() is FeatureEditFragment }
        return modal()!!.requireView()
    }

    private fun details(): FeatureDetailsFragment {
        host.idleUntil { modal() is FeatureDetailsFragment }
        return modal() as FeatureDetailsFragment
    }

    private fun fab(item: Int) {
        val view = home.requireView()
        // The plus is clicked only while the menu is closed; then the item itself is clicked.
        if (!home.btnFabMenu.isMenuOpen()) click(view, R.id.fab_plus)
        click(view, item)
    }

    /** A new waypoint from the FAB's "add waypoint", titled in the editor and saved: its details show once the server has it. */
    private fun addWaypoint(title: String): FeaturesEntity {
        fab(R.id.fab_add_waypoint)
        return addWaypointInEditor(title)
    }

    private fun addWaypointInEditor(title: String): FeaturesEntity {
        val edit = editor()
        edit.findViewById<EditText>(R.id.et_edit_feature_title).setText(title)
        click(edit, R.id.btn_edit_feature_save)
        // Waits for a server id, then details() waits for the modal to turn from the editor into
        // the details.
        host.idleUntil { features().any { it.title == title && it.serverId.isNotEmpty() } }
        details()
        // Re-read after the saves so the returned row has its server id.
        return features().single { it.title == title }
    }

    /** The map's offline switch, as the person turns it on. */
    private fun goOffline() {
        // The offline indicator sets the offline preference; the assertion checks that preference,
        // not the network.
        home.requireView().findViewById<View>(R.id.offline_indicator).performClick()
        host.idle(300)
        assertTrue(main.prefs.isOfflineNow)
    }

    /** Opens the Saved tab and its first row: the details it shows. */
    private fun detailsFromSavedList(): FeatureDetailsFragment {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_saved
        // A fixed idle after the tab switch, since the list fragment is looked up with !! and is
        // not waited for.
        host.idle(500)
        val list = host.fragment<ContentListFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.content_recycler_view)
        host.idleUntil { rows(list).isNotEmpty() }
        // The first row is opened, then the details fragment is awaited.
        rows(list)[0].performClick()
        host.idleUntil { host.fragment<FeatureDetailsFragment>(main) != null }
        return host.fragment<FeatureDetailsFragment>(main)!!
    }

    /** Measures two points on the map and saves them as a line: the editor it opens, and the new line. */
    private fun measuredLineEditor(): Pair<View, FeaturesEntity> {
        fab(R.id.fab_start_measurement)
        // The measure tool sits in the global panel, not in the modal one.
        assertTrue(main.globalFragment() is MeasureDistanceFragment)
        home.onMapClick(44.0, -111.0)
        // Two taps give a line of two points, which the saved coordinates later count.
        home.onMapClick(44.01, -111.02)
        host.idle(300)
        click(main.globalFragment()!!.requireView(), R.id.btn_save_as_line)
        // Saving as a line stores a local line feature before the editor is used; single fails if
        // there is more than one.
        return editor() to features().single { it.type == FeatureTypeEnum.ENTITY_TYPE_LINE }
    }

    @Test
    fun aMeasuredLineIsTitledColouredAndWeightedInTheEditorAndSavedToTheServer() {
        signInAt(44.0, -111.0)
        val (edit, line) = measuredLineEditor()
        // A new line's editor is titled with the new-item text for a line, and shows a weight
        // choice but no species list.
        assertEquals(main.getString(R.string.new_title, main.getString(R.string.line)), edit.findViewById<TextView>(R.id.edit_feature_title).text.toString())
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.edit_feature_weight_container).visibility)
        assertEquals(View.GONE, edit.findViewById<View>(R.id.edit_feature_species_container).visibility)
        edit.findViewById<EditText>(R.id.et_edit_feature_title).setText("Ridge line")
        // The third colour and the third weight rows are picked.
        rows(edit.findViewById(R.id.colors_recyclerview))[2].performClick()
        rows(edit.findViewById(R.id.weights_recyclerview))[2].performClick()
        host.idle(300)
        click(edit, R.id.btn_edit_feature_save)

        details()
        // Waits for the server id first, then for the server to hold the new title.
        host.idleUntil { stored(line.id).serverId.isNotEmpty() }
        host.idleUntil { serverFeature(stored(line.id).serverId)["title"].asString == "Ridge line" }
        val saved = stored(line.id)
        val server = serverFeature(saved.serverId)
        assertEquals(2, saved.coordinates.size)
        assertEquals(12f, saved.weight)
        // Weight row 2 is stored locally as 12f and sent to the server as strokeWidth 12.
        assertEquals(12, server["properties"].asJsonObject["strokeWidth"].asInt)
        assertEquals(rgb(saved.color), serverRgb(server))
        // The picked colour differs from a default entity's colour, so the pick changed the stored
        // value.
        assertTrue(saved.color != FeaturesEntity().color)
    }

    @Test
    fun cancellingTheEditorOfANewLineRemovesItLocallyAndFromTheServer() {
        signInAt(44.0, -111.0)
        val (edit, line) = measuredLineEditor()
        // Before cancel the line already exists on the server, as the 200 below shows.
        host.idleUntil { stored(line.id).serverId.isNotEmpty() }
        val serverId = stored(line.id).serverId
        assertEquals(200, serverGet(serverId).responseCode)
        click(edit, R.id.btn_edit_feature_cancel)
        host.idleUntil { features().isEmpty() }
        // Cancelling a new feature removes it locally and on the server, where its fetch then
        // answers 404.
        host.idleUntil { serverGet(serverId).responseCode == 404 }
        assertTrue(modal() !is FeatureEditFragment)
    }

    @Test
    fun offlineANewLineAndItsEditAreKeptLocallyAndQueuedForTheServer() {
        signInAt(44.0, -111.0)
        goOffline()
        val (edit, line) = measuredLineEditor()
        edit.findViewById<EditText>(R.id.et_edit_feature_title).setText("Creek line")
        click(edit, R.id.btn_edit_feature_save)
        details()
        // Offline, creating the line and saving its edit each queue one row.
        host.idleUntil { queued().size == 2 }
        val serverId = stored(line.id).serverId
        // Sorted by queue id, the rows are CREATE then UPDATE, both keyed by the line's serverId.
        assertEquals(listOf(MethodEnum.CREATE to serverId, MethodEnum.UPDATE to serverId), queued().sortedBy { it.id }.map { it.method to it.uuid })
        // Only the later UPDATE row is checked for the new title.
        assertTrue(queued().sortedBy { it.id }.last().payload.contains("Creek line"))
        assertEquals("Creek line", stored(line.id).title)
        // The serverId is set locally even offline, yet the server answers 404 for it because
        // nothing was sent.
        assertEquals(404, serverGet(serverId).responseCode)
    }

    @Test
    fun aWaypointEditedFromItsDetailsKeepsItsTitleColourIconAndNotesLocallyAndOnTheServer() {
        signInAt(44.0, -111.0)
        val waypoint = addWaypoint("Camp")
        // The new waypoint sits at the map centre set by signInAt.
        assertEquals(44.0, waypoint.latitude, 1e-6)

        click(details().requireView(), R.id.btn_edit)
        var edit = editor()
        assertEquals(main.getString(R.string.feature_edit, main.getString(R.string.waypoint)), edit.findViewById<TextView>(R.id.edit_feature_title).text.toString())
        // An empty title is refused and nothing is saved.
        click(edit, R.id.btn_delete_title)
        click(edit, R.id.btn_edit_feature_save)
        // The refused save raises only this toast.
        assertEquals(main.getString(R.string.waypoint_title_is_empty), ShadowToast.getTextOfLatestToast())
        assertEquals("Camp", stored(waypoint.id).title)

        // Species row 1 sets the icon, stored locally as image "camp" and sent to the server as
        // properties.icon.
        rows(edit.findViewById(R.id.species_recyclerview))[1].performClick()
        rows(edit.findViewById(R.id.colors_recyclerview))[3].performClick()
        host.idle(300)
        edit.findViewById<EditText>(R.id.et_edit_feature_title).setText("Spring camp")
        click(edit, R.id.btn_edit_feature_save)

        val detailsView = details().requireView()
        // The note is saved by typing alone; the server is polled until its notes hold the text.
        detailsView.findViewById<EditText>(R.id.feature_description).setText("Water below the ridge")
        host.idleUntil { serverFeature(waypoint.serverId)["notes"].asJsonArray.any { it.asJsonObject["content"].asString == "Water below the ridge" } }
        val saved = stored(waypoint.id)
        val server = serverFeature(waypoint.serverId)
        assertEquals("Spring camp" to "camp", saved.title to saved.image)
        assertEquals("Spring camp" to "camp", server["title"].asString to server["properties"].asJsonObject["icon"].asString)
        assertEquals(rgb(saved.color), serverRgb(server))
        // The picked colour replaced the waypoint's first colour.
        assertTrue(saved.color != waypoint.color)

        // Offline, the next edit is kept locally and queued for the server as an update.
        goOffline()
        click(details().requireView(), R.id.btn_edit)
        edit = editor()
        edit.findViewById<EditText>(R.id.et_edit_feature_title).setText("Dry camp")
        click(edit, R.id.btn_edit_feature_save)
        host.idleUntil { stored(waypoint.id).title == "Dry camp" }
        host.idleUntil { queued().isNotEmpty() }
        val rows = queued()
        // Exactly one queued row: an UPDATE keyed by the waypoint's server id.
        assertEquals(listOf(MethodEnum.UPDATE to waypoint.serverId), rows.map { it.method to it.uuid })
        assertTrue(rows.single().payload.contains("Dry camp"))
        // The server still has the last title saved online.
        assertEquals("Spring camp", serverFeature(waypoint.serverId)["title"].asString)
    }

    @Test
    fun aNewWaypointTakesTheGroundElevationIsDrawnOnceAndLeavesTheUserMarker() {
        val lm = allowLocation()
        // A last known fix at 44.02, -111.02 gives the app a position for the user's marker
        // without any live update.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = 44.02
            it.longitude = -111.02
            it.time = System.currentTimeMillis()
        })
        signInAt(44.0, -111.0)
        val graphics = home.graphicsOverlay.graphics
        // The user marker is the picture symbol without a feature_id attribute; feature graphics
        // carry one.
        fun userMarker() = graphics.singleOrNull { it.symbol is PictureMarkerSymbol && "feature_id" !in it.attributes }
        host.idleUntil { userMarker()?.isVisible == true }
        val marker = userMarker()!!

        fab(R.id.fab_add_waypoint)
        editor()
        // The save copies the elevation that the editor looks up for the crosshair.
        host.idleUntil { ReflectionHelpers.getField<Int>(modal(), "elevation") != -1 }
        val waypoint = addWaypointInEditor("Ridge top")
        // The expected value comes from the same Terrain source at the crosshair, longitude -111.0
        // and latitude 44.0, truncated to an int.
        val ground = Terrain.elevation(-111.0, 44.0).toInt()
        assertEquals(ground, waypoint.elevation)
        // On the server the elevation is the third GeoJSON coordinate.
        assertEquals(ground, serverFeature(waypoint.serverId)["geometry"].asJsonObject["coordinates"].asJsonArray[2].asInt)
        // The waypoint is drawn exactly once under its id.
        host.idleUntil { graphics.count { it.attributes["feature_id"] == waypoint.id } == 1 }
        // No graphic carries feature_id 0.
        assertTrue(graphics.none { it.attributes["feature_id"] == 0 })
        // The same marker object is still present, visible and without a feature id.
        assertTrue(marker in graphics && marker.isVisible && "feature_id" !in marker.attributes)
    }

    @Test
    fun aWaypointMovedOnTheMapIsSavedAtTheCrosshairLocallyAndOnTheServer() {
        signInAt(44.0, -111.0)
        val waypoint = addWaypoint("Stand")
        click(details().requireView(), R.id.btn_move)
        host.idleUntil { main.globalFragment() is MoveWaypointFragment }
        val move = main.globalFragment()!!.requireView()

        // Panning to 44.5, -110.5 and reporting the move enables save, which stores the new
        // crosshair position.
        home.mapView.setViewpointAsync(Viewpoint(44.5, -110.5, 30000.0))
        home.onMapMoved()
        host.idle(300)
        assertTrue(move.findViewById<View>(R.id.btn_save).isEnabled)
        click(move, R.id.btn_save)

        details()
        // Server coordinates are longitude then latitude, so index 1 above 44.4 shows the move
        // arrived.
        host.idleUntil { serverFeature(waypoint.serverId)["geometry"].asJsonObject["coordinates"].asJsonArray[1].asDouble > 44.4 }
        val saved = stored(waypoint.id)
        assertEquals(44.5, saved.latitude, 1e-3)
        assertEquals(-110.5, saved.longitude, 1e-3)
        val coordinates = serverFeature(waypoint.serverId)["geometry"].asJsonObject["coordinates"].asJsonArray
        // Local and server positions agree within 1e-4 degrees.
        assertEquals(saved.longitude, coordinates[0].asDouble, 1e-4)
        assertEquals(saved.latitude, coordinates[1].asDouble, 1e-4)
        assertEquals("Stand", saved.title)
    }

    /** Grants location (also in the background) with GPS on, as recording and go-to need. */
    private fun allowLocation(): LocationManager {
        val app = RuntimeEnvironment.getApplication()
        // Background location is granted along with fine and coarse location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        return lm
    }

    /** A GPS fix as the device reports it, each one [seconds] later than the first on the fix clock. */
    private fun fix(lm: LocationManager, latitude: Double, longitude: Double, seconds: Long) {
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            // time is wall clock, while elapsedRealtimeNanos follows the seconds argument: 5 gives
            // 5,000,000,000 ns.
            it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = seconds * 1_000_000_000L
        })
        host.idle(100)
    }

    private fun tracks() = features().filter { it.type == FeatureTypeEnum.ENTITY_TYPE_TRACK }

    /** Opens the record panel from the FAB and starts recording there: the panel. */
    private fun startRecording(): View {
        fab(R.id.fab_record_track)
        host.idleUntil { main.globalFragment() is RecordTrackFragment }
        val panel = main.globalFragment()!!.requireView()
        val labels = listOf(R.id.pauseResumeButton, R.id.finishButton).map { panel.findViewById<TextView>(it).text.toString() }
        // Before recording starts, the two buttons read Cancel and Start, so the finish button is
        // what starts recording.
        assertEquals(listOf(main.getString(R.string.cancel), main.getString(R.string.start)), labels)
        click(panel, R.id.finishButton)
        // deliverStartedServices is called after each click that starts, pauses, resumes or stops
        // the recording.
        host.deliverStartedServices()
        return panel
    }

    /** The device moves through [fixes] while recording; each is kept in the track. */
    private fun record(lm: LocationManager, fixes: List<Pair<Double, Double>>) {
        // Each fix gets the elapsed time 5, 10, 15 s in turn.
        fixes.forEachIndexed { index, (latitude, longitude) ->
            // The recorder keeps one fix a second, so each fix comes a second after the last.
            Thread.sleep(1100)
            fix(lm, latitude, longitude, 5L * (index + 1))
            // Waits until the single track holds index + 1 points, so a fix that is not recorded
            // stalls this wait.
            host.idleUntil { tracks().singleOrNull()?.coordinates?.size == index + 1 }
        }
    }

    @Test
    fun aTrackIsRecordedWithLiveTimeAndDistanceInThePanelTheBubbleAndANotificationThenSavedThroughTheEditor() {
        signInAt(44.6, -110.5)
        val lm = allowLocation()
        var panel = startRecording()
        var pauseResume = panel.findViewById<TextView>(R.id.pauseResumeButton)
        var finish = panel.findViewById<TextView>(R.id.finishButton)
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        val notification = notifications.getNotification(412)!!
        assertEquals(main.getString(R.string.tracking_active), notification.extras.getString(Notification.EXTRA_TITLE))
        // The notification's tap intent carries IS_TRACK_RECORDING set to true.
        assertTrue(shadowOf(notification.contentIntent).savedIntent.getBooleanExtra("IS_TRACK_RECORDING", false))
        host.idleUntil { pauseResume.text == main.getString(R.string.pause) }

        val bubble = home.requireView()
        val time = panel.findViewById<TextView>(R.id.timeTextView)
        host.idleUntil { time.text.isNotEmpty() }
        val firstTime = time.text.toString()
        // North by 0.01 degrees, then west by 0.02 degrees.
        val fixes = listOf(44.60 to -110.50, 44.61 to -110.50, 44.61 to -110.52)
        record(lm, fixes)
        host.idleUntil { time.text.toString() != firstTime }
        assertEquals(View.VISIBLE, bubble.findViewById<View>(R.id.active_track_modal_container).visibility)
        host.idleUntil { bubble.findViewById<TextView>(R.id.tw_track_time).text == time.text }
        val distance = panel.findViewById<TextView>(R.id.distanceTextView)
        // Sums Location.distanceBetween over consecutive fixes: about 1,112 m north plus about
        // 1,585 m west at this latitude, near 2,697 m.
        val meters = fixes.zipWithNext().sumOf { (a, b) ->
            FloatArray(1).also { Location.distanceBetween(a.first, a.second, b.first, b.second, it) }[0].toDouble()
        }
        // 0.000621371 turns metres into miles, so about 2,697 m shows as roughly 1.68 mi once
        // formatted.
        host.idleUntil { distance.text == (meters.toFloat() * 0.000621371f).toStringDistance() }
        // The bubble shows the same number inside the miles text.
        assertEquals(main.getString(R.string.miles, distance.text), bubble.findViewById<TextView>(R.id.tw_track_distance).text.toString())
        // Once points arrive, the start button reads Finish.
        assertEquals(main.getString(R.string.finish), finish.text.toString())

        // Closed, the panel comes back from a tap on the bubble, still recording.
        click(panel, R.id.closeButton)
        // Closing the panel empties the global slot while recording goes on.
        host.idleUntil { main.globalFragment() == null }
        click(bubble, R.id.active_track_modal_container)
        host.idleUntil { main.globalFragment() is RecordTrackFragment }
        panel = main.globalFragment()!!.requireView()
        pauseResume = panel.findViewById(R.id.pauseResumeButton)
        finish = panel.findViewById(R.id.finishButton)
        host.idleUntil { pauseResume.text == main.getString(R.string.pause) && finish.text == main.getString(R.string.finish) }

        // Paused, a fix is not recorded; resumed, recording goes on from the device's last fix.
        host.idle(600)
        // Pausing goes through the service like starting does.
        click(panel, R.id.pauseResumeButton)
        host.deliverStartedServices()
        host.idleUntil { pauseResume.text == main.getString(R.string.resume) }
        // A fix taken while paused, with time 20 s, leaves the track at three points.
        Thread.sleep(1100)
        fix(lm, 44.62, -110.52, 20)
        assertEquals(3, tracks().single().coordinates.size)
        host.idle(600)
        click(panel, R.id.pauseResumeButton)
        host.deliverStartedServices()
        host.idleUntil { pauseResume.text == main.getString(R.string.pause) }
        // After resume a fourth point appears without any new fix.
        host.idleUntil { tracks().single().coordinates.size == 4 }
        // That point is the device's last fix, 44.62, -110.52.
        assertEquals(44.62 to -110.52, tracks().single().coordinates.last().let { it.latitude to it.longitude })

        click(panel, R.id.finishButton)
        host.deliverStartedServices()
        val edit = editor()
        assertEquals(main.getString(R.string.new_title, main.getString(R.string.track)), edit.findViewById<TextView>(R.id.edit_feature_title).text.toString())
        // Finishing hides the recording bubble and opens the editor for the new track.
        assertEquals(View.GONE, bubble.findViewById<View>(R.id.active_track_modal_container).visibility)
        edit.findViewById<EditText>(R.id.et_edit_feature_title).setText("Morning walk")
        click(edit, R.id.btn_edit_feature_save)
        details()
        host.idleUntil { tracks().single().serverId.isNotEmpty() }
        val track = tracks().single()
        val server = serverFeature(track.serverId)
        assertEquals("Morning walk", server["title"].asString)
        // A track goes to the server as a MultiLineString, and its first line holds all four
        // points.
        assertEquals("MultiLineString", server["geometry"].asJsonObject["type"].asString)
        assertEquals(4, server["geometry"].asJsonObject["coordinates"].asJsonArray[0].asJsonArray.size())
        assertTrue(track.distance > 0)
    }

    @Test
    fun aSecondTrackInOneSessionIsRecordedFromTheStart() {
        signInAt(44.6, -110.5)
        val lm = allowLocation()
        // Two walks in one session. Each starts, gets two fixes and is finished and titled in the
        // editor.
        for (walk in 1..2) {
            val panel = startRecording()
            host.idleUntil { panel.findViewById<TextView>(R.id.pauseResumeButton).text == main.getString(R.string.pause) }
            for (n in 1..2) {
                Thread.sleep(1100)
                // The elapsed seconds are 5 times (2 walk + n): 15 and 20 for walk 1, 25 and 30
                // for walk 2, so they keep rising across walks.
                fix(lm, 44.6 + walk / 100.0, -110.5 + n / 100.0, 5L * (2 * walk + n))
            }
            // maxBy id picks the newest track, which must have at least two points.
            host.idleUntil { tracks().size == walk && tracks().maxBy { it.id }.coordinates.size >= 2 }
            host.idleUntil { panel.findViewById<TextView>(R.id.finishButton).text == main.getString(R.string.finish) }
            assertTrue(main.globalFragment() is RecordTrackFragment)
            click(panel, R.id.finishButton)
            host.deliverStartedServices()
            val edit = editor()
            assertEquals(main.getString(R.string.new_title, main.getString(R.string.track)), edit.findViewById<TextView>(R.id.edit_feature_title).text.toString())
            edit.findViewById<EditText>(R.id.et_edit_feature_title).setText("Walk $walk")
            click(edit, R.id.btn_edit_feature_save)
            details()
        }
        host.idleUntil { tracks().all { it.serverId.isNotEmpty() } }
        // Destructuring takes the first two tracks by id; the earlier wait already required two.
        val (first, second) = tracks().sortedBy { it.id }
        assertEquals("Walk 1" to "Walk 2", first.title to second.title)
        assertEquals("Walk 2", serverFeature(second.serverId)["title"].asString)
    }

    @Test
    fun offlineARecordedTrackIsSavedLocallyAndQueuedForTheServer() {
        signInAt(44.6, -110.5)
        val lm = allowLocation()
        goOffline()
        val panel = startRecording()
        // Offline, the two recorded fixes still fill the local track.
        record(lm, listOf(44.60 to -110.50, 44.61 to -110.50))
        host.idleUntil { panel.findViewById<TextView>(R.id.finishButton).text == main.getString(R.string.finish) }
        click(panel, R.id.finishButton)
        host.deliverStartedServices()
        val edit = editor()
        edit.findViewById<EditText>(R.id.et_edit_feature_title).setText("Evening walk")
        click(edit, R.id.btn_edit_feature_save)
        details()
        host.idleUntil { queued().isNotEmpty() }
        val track = tracks().single()
        // Exactly one CREATE row, keyed by the track's serverId.
        assertEquals(listOf(MethodEnum.CREATE to track.serverId), queued().map { it.method to it.uuid })
        assertTrue(queued().single().payload.contains("Evening walk"))
        // The server answers 404 for it because nothing was sent.
        assertEquals(404, serverGet(track.serverId).responseCode)
    }

    /** The yards the go-to bubble shows, as a number. */
    private fun yards(text: CharSequence) = text.toString().removeSuffix(" yd").replace(",", ".").toFloat()

    @Test
    fun goingToAWaypointShowsTheDistanceAndDirectionInTheBubbleAsTheDeviceMovesUntilItIsFinished() {
        signInAt(44.0, -111.0)
        val lm = allowLocation()
        // The go-to service the map's start asked to finish has done so before the person goes anywhere.
        host.deliverStartedServices()
        val waypoint = addWaypoint("Spring")

        click(details().requireView(), R.id.btn_navigate)
        host.deliverStartedServices()
        host.idleUntil { !main.router.isPanelVisible }
        val bubble = home.requireView()
        val distance = bubble.findViewById<TextView>(R.id.tw_move_to_waypoint_distance)
        val direction = bubble.findViewById<TextView>(R.id.tw_move_to_waypoint_direction)
        // Metres times 0.000621371 gives miles, and times 1760 gives yards.
        fun expectedYards(latitude: Double, longitude: Double) = FloatArray(1).also {
            Location.distanceBetween(waypoint.latitude, waypoint.longitude, latitude, longitude, it)
        }[0] * 0.000621371f * 1760

        // Without a fix yet, go-to starts from a default place; the device's first fix comes a second later.
        Thread.sleep(1100)
        // The fix at 44.01, -111.01 lies north-west of the waypoint at 44.0, -111.0.
        fix(lm, 44.01, -111.01, 5)
        host.idleUntil { distance.text.endsWith(" yd") }
        assertEquals(View.VISIBLE, bubble.findViewById<View>(R.id.move_to_waypoint_modal_container).visibility)
        // Within 1 yard of the distance computed from the same points.
        assertEquals(expectedYards(44.01, -111.01), yards(distance.text), 1f)
        // The direction runs from the device to the waypoint, here south and east, hence SE.
        assertEquals("SE", direction.text.toString())
        // Go-to keeps its own feature of the go-to type, whose single coordinate is the device's
        // fix.
        val goTo = features().filter { it.type == FeatureTypeEnum.ENTITY_TYPE_GO_TO }.single()
        assertEquals(44.01 to -111.01, goTo.coordinates.single().let { it.latitude to it.longitude })

        // A step closer, now north-east of it: the bubble follows.
        Thread.sleep(1100)
        // This fix lies north-east of the waypoint, so the waypoint is now to the SW.
        fix(lm, 44.002, -110.997, 10)
        host.idleUntil { Math.abs(yards(distance.text) - expectedYards(44.002, -110.997)) < 1f }
        assertEquals("SW", direction.text.toString())

        // While going to it, the waypoint cannot be moved.
        click(detailsFromSavedList().requireView(), R.id.btn_move)
        // Moving is refused with a toast during go-to, and no move panel opens.
        assertEquals(main.getString(R.string.you_cant_move_waypoint_during_go_to), ShadowToast.getTextOfLatestToast())
        assertTrue(main.globalFragment() !is MoveWaypointFragment)

        // The bubble's stop asks first; confirmed, go-to ends and its position row is removed.
        click(bubble, R.id.move_to_waypoint_modal_container)
        // The stop confirmation is found by its tag in the home fragment's child fragment manager.
        val confirm = home.childFragmentManager.findFragmentByTag("StopWayBackDialogFragment")!!
        click(confirm.requireView(), R.id.dialog_waypoint_delete_btn)
        host.deliverStartedServices()
        // Ending go-to deletes its position feature.
        host.idleUntil { features().none { it.type == FeatureTypeEnum.ENTITY_TYPE_GO_TO } }
        assertEquals(View.GONE, bubble.findViewById<View>(R.id.move_to_waypoint_modal_container).visibility)
        // Only the waypoint is left.
        assertEquals(listOf("Spring"), features().map { it.title })
    }

    @Test
    fun thePanelToolbarsCloseShutsThePanelsAndItsBackReturnsToTheListTheDetailsCameFrom() {
        signInAt(44.0, -111.0)
        addWaypoint("Camp")
        fun toolbar(details: FeatureDetailsFragment) = details.requireView().findViewById<View>(R.id.panel_toolbar_view)
        // Shown in place of the editor, the details have nothing to go back to; close shuts them.
        var toolbar = toolbar(details())
        // The back button is hidden when the details replaced the editor.
        assertEquals(View.GONE, toolbar.findViewById<View>(R.id.btn_back).visibility)
        click(toolbar, R.id.btn_close)
        // Close hides the panel and leaves the modal slot empty.
        assertFalse(main.router.isPanelVisible)
        assertEquals(null, modal())

        toolbar = toolbar(detailsFromSavedList())
        // Opened from the Saved list, the details show a back button.
        assertEquals(View.VISIBLE, toolbar.findViewById<View>(R.id.btn_back).visibility)
        click(toolbar, R.id.btn_back)
        // Back removes the details and leaves the saved panel shown in the content tab.
        host.idleUntil { host.fragment<FeatureDetailsFragment>(main) == null }
        assertTrue(main.tabFragment("content") is SavedPanelFragment)
        assertTrue(main.router.isPanelVisible)
    }

    private companion object {
        /**
         * The same account is used for every sign-in and every server check.
         */
        const val EMAIL = "ada@example.com"
        const val PASSWORD = "secret-pass"
    }
}
