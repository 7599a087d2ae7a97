/*
 * Drives the app through its real UI under the custom test runner: after sign-in, a map tap and a
 * waypoint added from the About panel, the details fragment's share button must launch a chooser
 * whose text carries a URL-encoded token. AppHost owns the running app, its database and the
 * signed-in user, and tearDown stops it after each test. waypointDetails has to run before any
 * other step, because it assigns main and leaves FeatureDetailsFragment shown in the modal panel.
 */
package com.valrinor.ui.main.panel.feature

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.home.HomeFragment
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FeatureJobsFromStartTest {
    private val host = AppHost()
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() = host.stop()

    /**
     * Reads the user's features straight from the database and blocks until done, so it can be
     * polled inside idleUntil.
     */
    private fun features() = runBlocking { host.database().featuresDao().getAll(host.userId()) }

    /** Signs in, taps the map, adds a waypoint there from About and saves it: its details are shown. */
    private fun waypointDetails(title: String): FeatureDetailsFragment {
        main = host.signIn() as FragmentActivity
        (main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment).onMapClick(44.0, -111.0)
        host.idle(500)
        host.fragmentIn(main, R.id.globalPanel)!!.requireView().findViewById<View>(R.id.btn_about_add_waypoint).performClick()
        host.idleUntil { host.fragmentIn(main, R.id.mapModalPanel) is FeatureEditFragment }
        val edit = host.fragmentIn(main, R.id.mapModalPanel)!!.requireView()
        edit.findViewById<TextView>(R.id.et_edit_feature_title).text = title
        edit.findViewById<View>(R.id.btn_edit_feature_save).performClick()
        // A non-empty serverId means the create came back from the server; the details fragment is
        // only awaited after that.
        host.idleUntil { features().any { it.title == title && !it.serverId.isNullOrEmpty() } }
        host.idleUntil { host.fragmentIn(main, R.id.mapModalPanel) is FeatureDetailsFragment }
        return host.fragmentIn(main, R.id.mapModalPanel) as FeatureDetailsFragment
    }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        // The 300 ms idle lets work posted by the click run before the caller inspects the view.
        host.idle(300)
    }

    @Test
    fun aWaypointIsSharedAsALinkCarryingTheServersToken() {
        val details = waypointDetails("Camp").requireView()
        // trim(',') strips commas at either end of the label, so "44.0," still compares equal to
        // "44.0".
        assertEquals("44.0", details.findViewById<TextView>(R.id.waypoint_lat).text.toString().trim(','))
        click(details, R.id.btn_share)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // nextStartedActivity removes each intent it returns, so intents other than the chooser
        // are skipped and the chooser is kept in the captured variable.
        host.idleUntil { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { chooser = it } != null }
        val text = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // In the encoded link, "token=" appears as token%3D; the full text is the failure message.
        assertTrue(text, text.contains("token%3D"))
    }
}
