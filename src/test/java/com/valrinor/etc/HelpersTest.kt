/*
 * Checks the geometry, formatting, encoding and retry helpers against values worked out by hand.
 * It covers route lengths on a sphere and on the WGS84 ellipsoid, polygon areas, compass
 * directions, display strings, unit conversions and retry timing. Robolectric supplies the Android
 * runtime these helpers run on.
 */
package com.valrinor.etc

import android.app.Application
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.valrinor.database.converter.models.CoordinatesModel
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.getDirection
import com.valrinor.database.entity.getDistance
import com.valrinor.database.entity.getDistanceInMiles
import com.valrinor.database.entity.sufficientDataForTrackSaving
import com.valrinor.etc.helpers.DistanceAndAreaSumHelper
import com.valrinor.etc.helpers.decode
import com.valrinor.etc.helpers.encode
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpersTest {
    private val london = CoordinatesModel(51.5074, -0.1278)
    private val paris = CoordinatesModel(48.8566, 2.3522)

    @Test
    fun routeDistancesAndAreasMatchKnownValues() {
        // London to Paris: 343.6 km on the 6371 km sphere, 343.9 km on the WGS84 ellipsoid, 213.7 miles
        assertEquals(343.6f, DistanceAndAreaSumHelper.getNumberDistanceInKm(listOf(london, paris)), 0.1f)
        // A route back to its start sums both legs, so the out-and-back total is twice one leg: 2
        // × 343.55 ≈ 687.1 km.
        assertEquals(687.1f, DistanceAndAreaSumHelper.getNumberDistanceInKm(listOf(london, paris, london)), 0.1f)
        // A single point has no legs, so the sum is exactly zero.
        assertEquals(0f, DistanceAndAreaSumHelper.getNumberDistanceInKm(listOf(london)), 0f)
        // The meter route is measured on the ellipsoid, so the same loop comes to about 2 × 343.9
        // km rather than the spherical figure.
        assertEquals(687_846.0, DistanceAndAreaSumHelper.getRouteDistanceInMeters(listOf(london, paris, london)), 10.0)
        val wgs84 = SpatialReferences.getWgs84()
        val scaleBarEnds = Point(london.longitude, london.latitude, wgs84) to Point(paris.longitude, paris.latitude, wgs84)
        // 343.9 km divided by 1,609.344 m per mile gives 213.7 miles, so the distance between two
        // map points matches the ellipsoid figure.
        assertEquals(213.7f, DistanceAndAreaSumHelper.getDistanceInMiles(scaleBarEnds.first, scaleBarEnds.second), 0.1f)

        // Colorado's box, 37-41°N by 102.05-109.05°W: 269,837 km²
        val colorado = listOf(
            CoordinatesModel(41.0, -109.05), CoordinatesModel(41.0, -102.05),
            CoordinatesModel(37.0, -102.05), CoordinatesModel(37.0, -109.05),
        )
        // The area comes back as text that may use a comma as decimal separator, so the comma is
        // replaced before parsing; the tolerance is 1% of the expected value.
        assertEquals(2.69837e11, DistanceAndAreaSumHelper.getArea(colorado).replace(',', '.').toDouble(), 2.69837e9)
        // A box across the prime meridian south of the equator, 10-11°S by 0.5°W-0.5°E: 12,157 km²;
        // its closing edge runs from a point west of the meridian back to one east of it.
        val acrossTheMeridian = listOf(
            CoordinatesModel(-10.0, 0.5), CoordinatesModel(-11.0, 0.5),
            CoordinatesModel(-11.0, -0.5), CoordinatesModel(-10.0, -0.5),
        )
        // The ring's longitudes change sign along its edges, so this checks the area sum across
        // longitude zero, again within 1%.
        assertEquals(1.2157e10, DistanceAndAreaSumHelper.getArea(acrossTheMeridian).replace(',', '.').toDouble(), 1.2157e8)
    }

    @Test
    fun distancesSpeedsAndDatesFormatForDisplay() {
        // Distances keep two decimals, so 0.004 rounds down to 0.00; speeds keep one decimal.
        assertEquals("1.50", 1.5f.toStringDistance())
        assertEquals("0.00", 0.004f.toStringDistance())
        assertEquals("12.3", 12.34f.toStringSpeed())
        val date = GregorianCalendar(2023, Calendar.MARCH, 5, 14, 7).time
        // The display form uses a 12-hour clock with AM/PM, so hour 14 becomes 02 PM; the feature
        // title uses a numeric month/day/year form.
        assertEquals("Mar 05, 2023 02:07 PM", date.toStringDate())
        assertEquals("03/05/2023 02:07 PM", date.toFeatureTitleStringDate())
    }

    @Test
    fun featureDirectionNamesTheCompassPointFromTheStart() {
        // The feature's own latitude and longitude are the target, and its first coordinate, at
        // the origin, is the start the direction is measured from.
        fun directionTo(latitude: Double, longitude: Double) = FeaturesEntity().apply {
            this.latitude = latitude
            this.longitude = longitude
            coordinates = mutableListOf(CoordinatesModel(0.0, 0.0))
        }.getDirection()
        // One degree in each of the eight directions, starting north and going clockwise, so each
        // offset should map to the label at the same position.
        val around = listOf(1.0 to 0.0, 1.0 to 1.0, 0.0 to 1.0, -1.0 to 1.0, -1.0 to 0.0, -1.0 to -1.0, 0.0 to -1.0, 1.0 to -1.0)
        assertEquals(
            listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW"),
            around.map { (latitude, longitude) -> directionTo(latitude, longitude) }
        )
    }

    @Test
    fun featureDistancesFollowThePathAndTheStoredDistance() {
        // 1° of longitude on the WGS84 equator is 111,319.49 m
        val equator = FeaturesEntity().apply {
            // Three points one degree apart along the equator give two legs: 2 × 111,319.49 ≈
            // 222,638.98 m.
            coordinates = mutableListOf(CoordinatesModel(0.0, 0.0), CoordinatesModel(0.0, 1.0), CoordinatesModel(0.0, 2.0))
        }
        assertEquals(222_638.98f, equator.getDistance(), 1f)
        // A one-point path has no leg, so its distance is zero.
        assertEquals(0f, FeaturesEntity().apply { coordinates = mutableListOf(london) }.getDistance(), 0f)

        val track = FeaturesEntity().apply { distance = 1609.344f }
        // The stored distance is in meters, and 1,609.344 m is exactly one mile.
        assertEquals(1f, track.getDistanceInMiles(), 1e-4f)
        track.distance = 5f
        // A 5 m track is too short to save while 10 m is enough, so the threshold lies above 5 and
        // at or below 10.
        assertFalse(track.sufficientDataForTrackSaving())
        track.distance = 10f
        assertTrue(track.sufficientDataForTrackSaving())
    }

    /**
     * 8,849 m × 3.28084 ≈ 29,031.7 ft, which the conversion rounds to 29,032.
     */
    @Test
    fun elevationShowsInFeet() {
        // Mount Everest: 8,849 m, 29,032 ft
        assertEquals(29_032, 8_849.elevationInFeet)
    }

    @Test
    fun encodedTextWithUrlSafeCharactersDecodesBack() {
        val encoded = "??>??".encode()
        // The three bytes of "??>" encode to "Pz8-" where standard Base64 would give "Pz8+", so
        // the encoder uses the URL-safe alphabet and keeps the "=" padding.
        assertEquals("Pz8-Pz8=", encoded)
        assertEquals("??>??", encoded.decode())
    }

    @Test
    fun retryHelpersStopAtSuccessOrAfterTheLastAttempt() = runBlocking<Unit> {
        var attempts = 0
        // The block fails twice and succeeds on the third try, so the retry stops there after
        // exactly three attempts.
        5.retry(1) { if (++attempts < 3) error("busy") }
        assertEquals(3, attempts)
        attempts = 0
        // When all five attempts fail, the exception of the last attempt is rethrown, so its
        // message carries the count 5.
        val thrown = runCatching { 5.retry(1) { error("down ${++attempts}") } }.exceptionOrNull()
        assertEquals("down 5", thrown?.message)

        val starts = mutableListOf<Long>()
        var failures = 0
        // All four attempts fail, yet onFailure runs only once, after the last attempt, rather
        // than after each one.
        retry(maxRetries = 4, initialDelay = 20, onFailure = { failures++ }) {
            starts += System.nanoTime()
            error("no tiles")
        }
        assertEquals(1, failures)
        val gapsMs = starts.zipWithNext { a, b -> (b - a) / 1_000_000 }
        assertEquals(3, gapsMs.size)
        // The waits double from the initial delay, 20, 40 then 80 ms, so each measured gap must be
        // at least its wait; the assertion message shows the gaps otherwise.
        assertTrue(gapsMs.toString(), gapsMs.zip(listOf(20L, 40L, 80L)).all { (gap, wait) -> gap >= wait })

        val retryErrors = mutableListOf<String?>()
        var lastError: Throwable? = null
        attempts = 0
        // With three tries, the first two failures go to onRetryError and only the third goes to
        // onLastError; the call then returns normally instead of throwing.
        retry(retries = 3, maxDelay = 5, onRetryError = { retryErrors += it.message }, onLastError = { lastError = it }) {
            error("try ${++attempts}")
        }
        assertEquals(listOf("try 1", "try 2"), retryErrors)
        assertEquals("try 3", lastError?.message)

        attempts = 0
        // retryReturn gives the block's value once an attempt succeeds, here on the third, and
        // gives the default when every attempt fails.
        assertEquals(7.0, retryReturn(5, maxDelay = 5, defaultValue = 0.0) { if (++attempts < 3) error("x") else 7.0 }, 0.0)
        assertEquals(0.0, retryReturn(2, maxDelay = 5, defaultValue = 0.0) { error("x") }, 0.0)
    }
}
