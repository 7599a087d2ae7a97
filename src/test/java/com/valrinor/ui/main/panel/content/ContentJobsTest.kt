/*
 * Drives one path from a tap on the home map to a stored waypoint. Signing in and tapping a point
 * opens the about-location panel. Its add-waypoint button opens the feature editor in the modal
 * panel, and saving there is checked against the local database. Each step waits on the host
 * first, because the elevation lookup, the editor's arrival and the server answer all finish
 * asynchronously.
 */
package com.valrinor.ui.main.panel.content

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valrinor.R
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.home.HomeFragment
import com.valrinor.ui.main.panel.about.AboutLocationFragment
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ContentJobsTest {
    /**
     * The host is created per test instance and stopped in tearDown after each test.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.stop()

    /**
     * Reads the signed-in user's features straight from the local database, blocking the test
     * thread until the DAO answers.
     */
    private fun features() = runBlocking { host.database().featuresDao().getAll(host.userId()) }

    @Test
    fun aMapTapOpensAboutThisLocationWhoseWaypointIsEditedAndSaved() {
        val main = host.signIn() as FragmentActivity
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        home.onMapClick(45.5, -110.25)
        val about = host.fragmentIn(main, R.id.globalPanel) as AboutLocationFragment
        val view = about.requireView()
        assertTrue(view.findViewById<TextView>(R.id.about_location_coordinates).text.contains("45.5"))
        // The elevation field reads "..." until its lookup answers. Waiting here lets the waypoint
        // made below carry that elevation, which the last assertion needs to be above zero.
        host.idleUntil { !view.findViewById<TextView>(R.id.about_location_elevation).text.contains("...") }

        view.findViewById<android.view.View>(R.id.btn_about_add_waypoint).performClick()
        host.idleUntil { host.fragmentIn(main, R.id.mapModalPanel) is FeatureEditFragment }
        val edit = host.fragmentIn(main, R.id.mapModalPanel)!!.requireView()
        edit.findViewById<TextView>(R.id.et_edit_feature_title).text = "Ridge"
        edit.findViewById<android.view.View>(R.id.btn_edit_feature_save).performClick()
        // A server id appears only once the upload has been answered, so this waits for both the
        // local save and the server round trip.
        host.idleUntil { features().any { it.title == "Ridge" && !it.serverId.isNullOrEmpty() } }
        // single() also fails if the save produced more than one feature.
        val saved = features().single()
        assertEquals(FeatureTypeEnum.ENTITY_TYPE_WAYPOINT, saved.type)
        assertEquals(45.5, saved.latitude, 1e-9)
        assertTrue(saved.elevation > 0)
    }
}
