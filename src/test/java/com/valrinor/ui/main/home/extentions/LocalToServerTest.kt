/*
 * Checks the extension mappers that turn a stored feature or photo into the request bodies sent to
 * the backend. Two fixed FeaturesEntity fixtures and one PhotosEntity are mapped to waypoint,
 * line, track and photo requests, and each result is checked field by field: identifiers, colour
 * as numeric components, coordinates reordered longitude first, time intervals and links. The
 * boolean first argument says whether the request is being queued offline, and it decides whether
 * the client-side id, the timestamps and the photo links are filled in.
 */
package com.valrinor.ui.main.home.extentions

import android.app.Application
import com.valrinor.database.converter.models.CoordinatesModel
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.PhotosEntity
import com.valrinor.ui.main.home.WAYPOINT_PHOTO_ICON
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The local-to-server mappers that build the request and reconcile payloads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalToServerTest {
    /**
     * stand is a point feature, and its description becomes the single note carried by the update
     * request.
     */
    private val stand = FeaturesEntity().apply {
        serverId = "s-1"; title = "Stand"; color = "#f37735"; image = "deer"
        latitude = 44.6; longitude = -110.5; elevation = 2100; description = "Ridge top"
    }
    /**
     * ridge has two coordinates and one time offset for each, so it can be mapped either as a line
     * or as a track.
     */
    private val ridge = FeaturesEntity().apply {
        serverId = "r-1"; title = "Ridge"; color = "#0000ff"; image = "waypoint"; weight = 4f
        coordinates = mutableListOf(CoordinatesModel(44.6, -110.5, 2100.0), CoordinatesModel(44.7, -110.4, 2150.0))
        coordinateTimeIntervals = mutableListOf(0L, 60_000L)
    }

    @Test
    fun waypointsCarryTheirIdAndTimesOnlyWhenQueuedOffline() {
        val offline = stand.getServerCreateWaypoint(true, "p-1")
        assertEquals("s-1", offline.uuid)
        assertNotNull(offline.created)
        assertEquals(offline.created, offline.updated)
        // The colour string "#f37735" is split into its hex pairs 243, 119 and 53, followed by 1.
        assertEquals(listOf(243, 119, 53, 1), offline.color)
        assertEquals("deer", offline.icon)
        // Coordinates go out as floats in the order longitude, latitude, elevation, which is the
        // reverse of how the entity stores the first two.
        assertEquals(listOf(-110.5f, 44.6f, 2100f), offline.coordinates)
        assertEquals(listOf("p-1"), offline.photoIds)
        val online = stand.getServerCreateWaypoint(false, null)
        // The elvis chain evaluates to null only when uuid, created and photoIds are all null, so
        // this one assertion covers all three for the online case.
        assertNull(online.uuid ?: online.created ?: online.photoIds)

        val update = stand.getServerUpdateWaypoint(false, null)
        assertEquals("deer", update.properties!!.icon)
        assertEquals(listOf(-110.5f, 44.6f, 2100f), update.geometry!!.coordinates)
        assertEquals(listOf("Ridge top"), update.notes.map { it.content })
        // A photo waypoint's icon goes out under its own name
        stand.image = WAYPOINT_PHOTO_ICON
        assertEquals(WAYPOINT_PHOTO_ICON, stand.getServerCreateWaypoint(false, null).icon)
    }

    @Test
    fun linesTracksAndPhotosCarryTheirGeometryAndLinks() {
        val line = ridge.getServerUpdateLine(false, null)
        assertEquals(4, line.properties!!.strokeWidth)
        // A line keeps only longitude and latitude for each point and drops the elevation.
        assertEquals(listOf(listOf(-110.5f, 44.6f), listOf(-110.4f, 44.7f)), line.coordinates)
        // The distance is a whole number derived from the two points; 13 is what the mapper yields
        // for this pair.
        assertEquals(13, line.distance)

        val track = ridge.getServerCreateTrack(false)
        // A track keeps elevation and wraps its points in one more list, which makes a single
        // segment; the intervals are wrapped the same way, one list per segment.
        assertEquals(listOf(listOf(listOf(-110.5f, 44.6f, 2100f), listOf(-110.4f, 44.7f, 2150f))), track.coordinates)
        assertEquals(listOf(listOf(0L, 60_000L)), track.coordinateTimeIntervals)

        val photo = PhotosEntity(id = 7, serverId = "ph-1", localPhotoUrl = "/data/IMG_1.jpg").getServerCreateFeaturePhoto("s-1")
        // The title is the file name cut from the end of the local path, and the local path itself
        // is sent as the photo URL.
        assertEquals(listOf("ph-1", "IMG_1.jpg", "/data/IMG_1.jpg"), listOf(photo.uuid, photo.title, photo.photoUrl))
        assertEquals(listOf("s-1"), photo.featureIds)
        assertEquals(7, photo.photoId)
    }
}
