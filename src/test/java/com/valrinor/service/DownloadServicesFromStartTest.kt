/*
 * Drives the app's two download services end to end. The other client first seeds the server with
 * a waypoint photo or an offline map, then the app signs in and starts a service. Each test polls
 * until that work is done and the service has stopped itself. On each poll the host delivers
 * pending service starts, and the running instance is read out of the host's private services map
 * so its Robolectric shadow can be inspected. Results are checked in the app's database, on disk
 * and in the notification manager's shadow, and the host is stopped after every test.
 */
package com.valrinor.service

import android.app.NotificationManager
import android.app.Service
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.panel.maps.all.MapsAllFragment
import com.valrinor.ui.main.sync.otherClient
import com.valrinor.ui.main.sync.sevices.DownloadPhotosService
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode

/**
 * The download services, started by the app itself (the sync, the offline maps panel) and run by
 * the host as the system runs them, from the launcher against the replacement server.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadServicesFromStartTest {
    /**
     * A fresh host for each test; tearDown stops it, so no server or service carries over into the
     * next test.
     */
    private val host = AppHost()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = host.stop()

    /**
     * Pulls the object under result out of a server reply; it throws if the reply is not an object
     * or has no object there.
     */
    private fun result(json: String) = JsonParser.parseString(json).asJsonObject["result"].asJsonObject

    /** A JPEG the other client uploads onto a new waypoint of its own, as its photo/upload form. */
    private fun uploadPhotoOnAWaypoint(token: String) {
        // The waypoint and the photo record are created first so that both ids can go into the
        // upload's query string.
        val featureId = result(host.call("POST", "features", """{"ghType":"Point","title":"Stand","coordinates":[-105.2,40.1]}""", token))["id"].asString
        // A random uuid keeps every reserved photo distinct across runs.
        val photoId = result(host.call("POST", "photos", """{"uuid":"${UUID.randomUUID()}","title":"elk.jpg"}""", token))["id"].asString
        val file = File(app.cacheDir, "elk.jpg")
        // An 8 by 6 bitmap compressed as JPEG at quality 90; the sync test later decodes the saved
        // file and expects these same dimensions back.
        file.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Sent directly over HttpURLConnection rather than through host.call, because the body is
        // multipart and not JSON.
        val upload = URL(host.server.baseUrl() + "photo/upload?photoid=$photoId&featureid=$featureId&title=elk.jpg").openConnection() as HttpURLConnection
        upload.requestMethod = "POST"
        upload.doOutput = true
        upload.setRequestProperty("Authorization", "Bearer $token")
        // The boundary elk must match the delimiter lines written below: the part opens with --elk
        // and the body ends with --elk--.
        upload.setRequestProperty("Content-Type", "multipart/form-data; boundary=elk")
        upload.outputStream.use {
            // CRLF line endings and the blank line after Content-Type separate the part headers
            // from the JPEG bytes, as multipart/form-data requires.
            it.write("--elk\r\nContent-Disposition: form-data; name=\"photos\"; filename=\"elk.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n".toByteArray())
            it.write(file.readBytes())
            it.write("\r\n--elk--\r\n".toByteArray())
        }
        // Reading responseCode completes the request; any status other than 200 fails the test
        // before the app signs in.
        assertEquals(200, upload.responseCode)
    }

    /** The instance of [cls] that the host runs now, once a start has created it. */
    private fun <T : Service> running(cls: Class<T>): T? {
        // Reflection reads the host's private services map, which is keyed by service class name.
        val services = AppHost::class.java.getDeclaredField("services").apply { isAccessible = true }.get(host) as Map<*, *>
        // Null until a start has created a controller for cls; the cast keeps the return value
        // typed as T.
        return (services[cls.name] as ServiceController<*>?)?.get()?.let(cls::cast)
    }

    /**
     * Checks that [service] ran in the foreground under notification [id] on [channel], then
     * stopped itself and took the notification away.
     */
    private fun assertRanInForegroundAndStopped(service: Service, id: Int, channel: String) {
        // The shadow records which notification the service passed to startForeground and how it
        // stopped.
        val shadow = shadowOf(service)
        assertEquals(id, shadow.lastForegroundNotificationId)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The channel must be registered with the notification manager, not just named in the
        // notification.
        assertTrue(notifications.notificationChannels.any { it.id == channel })
        // All three flags must be set: foreground was stopped, the notification was asked to be
        // removed, and the service called stopSelf.
        assertTrue(shadow.isForegroundStopped && shadow.notificationShouldRemoved && shadow.isStoppedBySelf)
        // The notification under id must be gone once the service has stopped.
        assertNull(notifications.getNotification(id))
    }

    @Test
    fun theSyncDownloadsEachLinkedPhotoIntoThePicturesFolderUnderItsNotificationThenTheServiceStops() {
        // The photo is uploaded before sign-in so that the first sync finds it already linked to a
        // waypoint.
        uploadPhotoOnAWaypoint(host.otherClient())
        host.signIn("ada@example.com", "secret-pass")
        var service: DownloadPhotosService? = null
        // Reads local_photo_url from the one PhotosEntity row; it yields empty when there is no
        // row, more than one row or a null value, so the wait keeps going.
        fun saved() = host.query("go-hunt-database", "SELECT local_photo_url FROM PhotosEntity").singleOrNull()?.get(0).orEmpty()
        // Each pass delivers pending starts, captures the service once it exists, and ends only
        // when a path is stored and the service has stopped itself, within 60,000 ms.
        host.idleUntil(60_000) {
            host.deliverStartedServices()
            // Keeps the first instance found, so the same object is checked after it has stopped.
            service = service ?: running(DownloadPhotosService::class.java)
            saved().isNotEmpty() && service?.let { shadowOf(it).isStoppedBySelf } == true
        }

        val file = File(saved())
        // The file must land in a ValriNor folder under the app's external Pictures directory.
        assertEquals(File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ValriNor"), file.parentFile)
        val image = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Decoding back to 8 by 6 shows that the stored file is the uploaded image, not an empty
        // or partial one.
        assertEquals(8 to 6, image.width to image.height)
        assertRanInForegroundAndStopped(service!!, 231, "com.valrinor.photos")
    }

    @Test
    fun aLinkedPhotoWhoseFileCannotBeDownloadedStillLetsThePhotoServiceStop() {
        val token = host.otherClient()
        // The other client reserved the photo and linked it, but its upload never came.
        val photoId = result(host.call("POST", "photos", """{"uuid":"${UUID.randomUUID()}","title":"lost.jpg"}""", token))["id"].asString
        // The feature lists the photo id when it is created, so the sync sees a linked photo whose
        // file the server never received.
        host.call("POST", "features", """{"ghType":"Point","title":"Stand","coordinates":[-105.2,40.1],"photoIds":["$photoId"]}""", token)
        host.signIn("ada@example.com", "secret-pass")
        var service: DownloadPhotosService? = null
        // Only the self-stop is awaited here; no local file is expected to appear.
        host.idleUntil(60_000) {
            host.deliverStartedServices()
            service = service ?: running(DownloadPhotosService::class.java)
            service?.let { shadowOf(it).isStoppedBySelf } == true
        }
        // The failed download must still end with the same foreground notification and stop
        // sequence as a successful one.
        assertRanInForegroundAndStopped(service!!, 231, "com.valrinor.photos")
    }

    @Test
    fun anOfflineMapsStylesAndLayersDownloadInTheBackgroundUnderTheirNotificationThenTheServiceStops() {
        // The other client posts one offline map with one layer before the app signs in, so the
        // sign-in sync pulls both.
        host.call("POST", "offline-maps", """{"title":"Front Range","size":"12 MB","resolution":2.0,"levelIds":[13,14,15],
            "scale":{"min":9000,"max":150000},
            "geometry":{"center":{"lon":-105.5,"lat":39.5},"xMin":-105.6,"xMax":-105.4,"yMin":39.4,"yMax":39.6},
            "offlineLayers":[{"state":"Colorado","id":"co_gmu","categoryName":"Hunting Units","categoryId":"co-units",
            "title":"Game Management Units","urls":{"mainRes":"","vectorTile":""},"subCategoryName":""}]}""", host.otherClient())
        val main = host.signIn("ada@example.com", "secret-pass") as MainActivity
        // Waits until the sync has stored the map's single layer before the panel is opened.
        host.idleUntil(60_000) { host.query("go-hunt-database", "SELECT id FROM OfflineLayerEntity").size == 1 }
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_offline_maps
        // Half a second lets the navigation change bring in the maps fragment.
        host.idle(500)
        val list = host.fragment<MapsAllFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.maps_recycler_view)
        // The test clicks the download control of the row at position 1, so it waits until the
        // list has bound that holder.
        host.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.downloadLayout).performClick()

        var service: DownloadOfflineService? = null
        // Joins the map's satellite and topo states with the layer's state into one list of three;
        // single throws if either table holds anything but one row.
        fun states() = host.query("go-hunt-database", "SELECT satDownloadState, topoDownloadState FROM OfflineMapEntity").single() +
            host.query("go-hunt-database", "SELECT downloadState FROM OfflineLayerEntity").single()
        // Ends only when all three states read SAVED and the service has stopped itself.
        host.idleUntil(60_000) {
            host.deliverStartedServices()
            service = service ?: running(DownloadOfflineService::class.java)
            states().all { it == "SAVED" } && service?.let { shadowOf(it).isStoppedBySelf } == true
        }

        val layerPath = host.query("go-hunt-database", "SELECT path FROM OfflineLayerEntity").single()[0]!!
        // The layer path doubles as the failure message, so a missing or empty file names itself.
        assertTrue(layerPath, File(layerPath).length() > 0)
        // The walk is recursive, and only tpkx files over 204,800 bytes count, so empty or
        // truncated packages drop out of the name set.
        val packages = app.filesDir.resolve("offline").walk().filter { it.extension == "tpkx" && it.length() > 200 * 1024 }
        // Exactly the satellite and topo packages must be present; comparing name sets ignores
        // which subfolder of offline holds them.
        assertEquals(setOf("satellite-offline.tpkx", "topo-offline.tpkx"), packages.map { it.name }.toSet())
        assertRanInForegroundAndStopped(service!!, 525, "com.valrinor.download")
    }
}
