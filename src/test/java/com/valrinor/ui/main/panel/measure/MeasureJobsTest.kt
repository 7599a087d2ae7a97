/*
 * Drives the distance measuring tool under Robolectric: each test adds a user to host.server,
 * signs in, opens the tool from the map's floating button and taps two map points. tapTwice fixes
 * the map scale, taps a third and two thirds of the way across the map at mid height, and returns
 * the shown distance. The tests then check that distance in miles and yards, after clear and after
 * cancel, and when it is saved as a line online or offline, reading saved rows through SQL on
 * go-hunt-database.
 */
package com.valrinor.ui.main.panel.measure

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.android.material.tabs.TabLayout
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J17: distance measuring from the map's menu, on the app as it starts. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeasureJobsTest {
    private val host = AppHost()
    /**
     * Set in startMeasuring; every helper and test reads it only after that.
     */
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() = host.stop()

    private fun startMeasuring(): MeasureDistanceFragment {
        // The account is added on host.server before signing in with the same email and password.
        host.server.addUser("ada@example.com", "secret-pass", "Ada", "Lovelace")
        main = host.signIn("ada@example.com", "secret-pass") as FragmentActivity
        main.findViewById<View>(R.id.fab_start_measurement).performClick()
        host.idle(500)
        // single() fails unless exactly one MeasureDistanceFragment is attached.
        return host.fragments(main).filterIsInstance<MeasureDistanceFragment>().single()
    }

    /** Two taps on the map a third of its width apart; returns the shown distance text. */
    private fun tapTwice(measure: MeasureDistanceFragment): String {
        val map = main.findViewById<MapView>(R.id.map_view)
        // A fixed scale keeps the distance between the two taps the same on every run, and
        // nonzero.
        map.setViewpointScaleAsync(1_000_000.0)
        host.idle()
        host.tap(map, map.width / 3f, map.height / 2f)
        host.tap(map, map.width * 2 / 3f, map.height / 2f)
        // Waits until the view model holds both tapped points.
        host.idleUntil { measure.viewModel.latLonList.size == 2 }
        host.idle()
        return measure.requireView().findViewById<TextView>(R.id.text_distance_measure).text.toString()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun tapsMeasureInMilesOrYardsAndSaveAsLineStoresItOnTheServerAndOpensTheEditor() {
        val measure = startMeasuring()
        val view = measure.requireView()
        val save = view.findViewById<Button>(R.id.btn_save_as_line)
        val miles = tapTwice(measure)
        // Divides the shown miles by MILES to get km, then formats km times MILES to two decimals
        // and expects the same text back, which checks the text is the miles template around a
        // two-decimal number.
        val km = miles.substringBefore(" ").toFloat() / MeasureDistanceFragment.MILES
        assertTrue(miles, km > 0 && miles == main.getString(R.string.miles, "%.2f".format(km * MeasureDistanceFragment.MILES)))
        assertTrue(save.isEnabled)

        // Tab 0 switches the shown unit to yards.
        view.findViewById<TabLayout>(R.id.measurements_panel_tabs).getTabAt(0)!!.select()
        host.idle()
        val yards = view.text(R.id.text_distance_measure)
        assertEquals(main.getString(R.string.yds, yards.substringBefore(" ")), yards)
        // Yards must equal km times YARDS to within 10.
        assertEquals(km * MeasureDistanceFragment.YARDS, yards.substringBefore(" ").toFloat(), 10f)

        save.performClick()
        // Waits until the saved feature has a non-empty serverId, which shows the server accepted
        // it.
        host.idleUntil { host.query("go-hunt-database", "SELECT serverId FROM FeaturesEntity").singleOrNull()?.get(0)?.isNotEmpty() == true }
        val title = host.query("go-hunt-database", "SELECT title FROM FeaturesEntity").single()[0]!!
        // The title must start with the line template filled with an empty string and trimmed.
        assertTrue(title, title.startsWith(main.getString(R.string.home_line_text, "").trim()))
        assertTrue(host.fragments(main).any { it is FeatureEditFragment })
        // Saving as a line also ends the tool.
        assertFalse(measure.viewModel.isMeasurementToolActive)
    }

    @Test
    fun clearKeepsMeasuringFromZeroAndCancelStopsTheTool() {
        val measure = startMeasuring()
        val view = measure.requireView()
        tapTwice(measure)

        // Clear resets the distance to 0.00 miles and disables save but keeps the tool active.
        view.findViewById<View>(R.id.btn_clear).performClick()
        host.idle()
        assertEquals(main.getString(R.string.miles, "0.00"), view.text(R.id.text_distance_measure))
        assertFalse(view.findViewById<Button>(R.id.btn_save_as_line).isEnabled)
        assertTrue(measure.viewModel.isMeasurementToolActive)

        view.findViewById<View>(R.id.btn_measure_cancel).performClick()
        host.idle(500)
        assertFalse(measure.viewModel.isMeasurementToolActive)
        val map = main.findViewById<MapView>(R.id.map_view)
        // A tap after cancel adds no point.
        host.tap(map, map.width / 3f, map.height / 3f)
        assertTrue(measure.viewModel.latLonList.isEmpty())
    }

    @Test
    fun offlineTheSavedLineWaitsInTheReconcileQueue() {
        val measure = startMeasuring()
        tapTwice(measure)
        // Turns internet off and announces it so the app sees the change before save is pressed.
        host.setInternet(false)
        host.announceConnectivity()
        measure.requireView().findViewById<View>(R.id.btn_save_as_line).performClick()
        // An unsynced reconciliation row shows the line was queued for later instead of sent.
        host.idleUntil { host.query("go-hunt-database", "SELECT id FROM ReconciliationEntity WHERE is_synced = 0").isNotEmpty() }
        assertTrue(host.fragments(main).any { it is FeatureEditFragment })
    }
}
