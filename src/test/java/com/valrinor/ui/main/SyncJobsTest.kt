/*
 * Checks the sync path for photo waypoints against the test host. A waypoint added online gets
 * server ids at once. One added offline is queued as unsynced reconciliation rows and uploaded
 * once connectivity returns. The count helper reads the app's database file directly and
 * read-only, and connectivityChanged flips the host's internet state and broadcasts the change.
 * The steps depend on their order: the sign-in sync must finish first, and the last sync time is
 * read before going back online.
 */
package com.valrinor.ui.main

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.location.Location
import android.net.ConnectivityManager
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Rows of the app's own database, read as a person inspecting the device would. */
fun count(sql: String): Int {
    val app = RuntimeEnvironment.getApplication()
    // Opened read-only on each call and closed by use, so the query sees what the app has
    // committed without going through its own data layer. The SQL must return its number in the
    // first column of the first row.
    SQLiteDatabase.openDatabase(app.getDatabasePath("go-hunt-database").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
        db.rawQuery(sql, null).use { c -> c.moveToFirst(); return c.getInt(0) }
    }
}

/**
 * The internet state is set before the broadcast so that receivers checking it on the connectivity
 * action see the new value; the 500 ms idle lets them react.
 */
fun AppHost.connectivityChanged(online: Boolean) {
    setInternet(online)
    RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    idle(500)
}

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SyncJobsTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    private fun photo(name: String): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    private fun addPhotoWaypoint(main: MainActivity, name: String) {
        val location = Location("").apply { latitude = 38.6; longitude = -122.3 }
        // Calls the listener directly in place of the camera flow, then waits for the details
        // panel, which opens once the waypoint exists.
        main.homeFragment().photoWaypointListener.onPhotoWaypointReady(photo(name), location)
        host.idleUntil { main.supportFragmentManager.findFragmentById(R.id.mapModalPanel) is FeatureDetailsFragment }
    }

    @Test
    fun aPhotoWaypointOnlineReachesTheServerAndOneMadeOfflineIsQueuedThenUploadedBackOnline() {
        val main = host.signInToMain()
        host.awaitSync()
        addPhotoWaypoint(main, "online.jpg")
        host.idleUntil { count("SELECT COUNT(*) FROM PhotosEntity WHERE server_id != ''") == 1 }
        assertEquals(1, count("SELECT COUNT(*) FROM FeaturesEntity WHERE serverId != ''"))
        assertEquals(0, count("SELECT COUNT(*) FROM ReconciliationEntity"))

        host.connectivityChanged(false)
        assertTrue(main.prefs.isOfflineNow)
        // Closing the drawers first keeps the first waypoint's panel from meeting
        // addPhotoWaypoint's wait before the second waypoint is made.
        main.router.closeAllDrawers(); host.idle(300)
        addPhotoWaypoint(main, "offline.jpg")
        host.idleUntil { count("SELECT COUNT(*) FROM FeaturesEntity") == 2 && count("SELECT COUNT(*) FROM ReconciliationEntity WHERE is_synced = 0") > 0 }

        // Read before reconnecting so the later wait can tell a newer sync from the one already
        // done.
        val synced = main.prefs.lastSyncTime
        host.connectivityChanged(true)
        assertTrue(main.prefs.isNotOfflineMode)
        host.idleUntil(30_000) { count("SELECT COUNT(*) FROM ReconciliationEntity") == 0 }
        host.idleUntil(30_000) { main.prefs.lastSyncTime > synced }
        // The server's copies come back through the later sync without doubling the local rows.
        assertEquals(2, count("SELECT COUNT(*) FROM FeaturesEntity"))
    }
}
