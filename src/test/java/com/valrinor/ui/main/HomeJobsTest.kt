/*
 * Drives the signed-in home map screen through AppHost by clicking its real buttons, letting the
 * host idle between steps so posted work and animations finish before each assertion. The first
 * test cycles the basemap style, toggles offline mode with and without internet, and resets map
 * rotation through the compass. The second taps each floating-menu action and checks which panel
 * or dialog appears. Track recording is gated first on location permissions and then on the GPS
 * provider. The host is stopped after every test.
 */
package com.valrinor.ui.main

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.valrinor.R
import com.valrinor.ui.main.dialogs.PermissionDialog
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment
import com.valrinor.ui.main.panel.measure.MeasureDistanceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    /**
     * A new host per test; tearDown stops it so nothing it started carries into the next test.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun basemapCyclesOfflineToggleFollowsRealInternetAndCompassResetsRotation() {
        val main = host.signInToMain()
        val home = main.homeFragment()
        val view = home.requireView()
        assertNotNull(home.mapView.map)
        val label = view.findViewById<TextView>(R.id.btn_basemap_text)
        // The style is read before the click so the test can show that one click changes it and
        // that the label follows the new style's name resource.
        val style = main.prefs.baseMapStyle
        view.findViewById<View>(R.id.btn_basemap_style).performClick()
        host.idle(500)
        assertNotEquals(style, main.prefs.baseMapStyle)
        assertEquals(string(main.prefs.baseMapStyle.baseMapId), label.text.toString())
        // The map object must still exist after the style change.
        assertNotNull(home.mapView.map)

        val bar = view.findViewById<View>(R.id.offline_indication_bar)
        // With internet available, the first tap turns offline mode on, shows a toast and shows
        // the indication bar; the second tap turns it off and hides the bar.
        view.findViewById<View>(R.id.offline_indicator).performClick()
        host.idle(500)
        assertTrue(main.prefs.isOfflineNow)
        assertEquals(string(R.string.you_are_offline), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, bar.visibility)
        view.findViewById<View>(R.id.offline_indicator).performClick()
        host.idle(500)
        assertTrue(main.prefs.isNotOfflineMode)
        assertEquals(View.GONE, bar.visibility)
        // With internet gone, the same tap only shows the no-internet toast and leaves the app in
        // not-offline mode.
        host.setInternet(false)
        view.findViewById<View>(R.id.offline_indicator).performClick()
        host.idle(500)
        assertEquals(string(R.string.no_internet_toast), ShadowToast.getTextOfLatestToast())
        assertTrue(main.prefs.isNotOfflineMode)

        // Rotation is set asynchronously, so the host idles before the compass click and again
        // before the rotation is read back, which must be zero within 1e-9.
        home.mapView.setViewpointRotationAsync(45.0)
        host.idle(200)
        view.findViewById<View>(R.id.iv_compass_view).performClick()
        host.idle(200)
        assertEquals(0.0, home.mapView.mapRotation, 1e-9)
    }

    @Test
    fun fabMenuAddsWaypointMeasuresAndRecordsTrackBehindPermissionsAndGps() {
        val main = host.signInToMain()
        val home = main.homeFragment()
        val view = home.requireView()
        // Opens the floating menu only when it is not already open, then taps the action and waits
        // long enough for the resulting fragment or dialog to be added.
        fun tap(id: Int) {
            if (!home.btnFabMenu.isMenuOpen()) view.findViewById<View>(R.id.fab_plus).performClick()
            host.idle(500)
            view.findViewById<View>(id).performClick()
            host.idle(1000)
        }
        tap(R.id.fab_add_waypoint)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mapModalPanel) is FeatureEditFragment)
        // Each action's panel is closed before the next tap, so later fragment checks see only the
        // new panel.
        main.router.closeAllDrawers(); host.idle(500)

        tap(R.id.fab_start_measurement)
        assertTrue(main.globalFragment() is MeasureDistanceFragment)
        main.router.closeAllDrawers(); host.idle(500)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // With every location permission denied, tapping record requests fine location.
        app.denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        tap(R.id.fab_record_track)
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // With foreground location granted but not background, the tap shows the
        // background-permission description dialog under that tag. Dismissing it keeps it out of
        // the later steps.
        tap(R.id.fab_record_track)
        val dialog = home.childFragmentManager.findFragmentByTag("BackgroundPermissionDescriptionDialog")
        assertTrue(dialog is PermissionDialog)
        (dialog as PermissionDialog).dismiss()
        host.idle(200)

        app.grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With all permissions granted but GPS off, the tap shows a message dialog instead of
        // opening the recording panel.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        tap(R.id.fab_record_track)
        assertNotNull(home.childFragmentManager.findFragmentByTag("MessageDialogFragment"))

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Only with GPS on and all permissions granted does the record-track panel open.
        tap(R.id.fab_record_track)
        assertTrue(main.globalFragment() is RecordTrackFragment)
    }
}
