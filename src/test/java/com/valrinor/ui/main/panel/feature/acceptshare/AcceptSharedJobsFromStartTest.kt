/*
 * Drives the app from a share link through to the accept dialog. A second user is created on the
 * test host, adds a point feature and gets a share token through the host's HTTP calls. The
 * signed-in main activity then receives a dynamic link carrying that token as a new VIEW intent.
 * openLink waits until AcceptSharedDialogFragment shows its main container and returns its view,
 * which each test drives with Add or Cancel. Results are checked in the dialog texts, in the
 * signed-in user's local features table and in the server's answer to a direct accept call.
 */
package com.valrinor.ui.main.panel.feature.acceptshare

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonParser
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.main.home.extentions.createDynamicLink
import com.valrinor.ui.main.panel.feature.FeatureDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AcceptSharedJobsFromStartTest {
    private val host = AppHost()
    /**
     * Set by the first openLink call and reused after that, so a test that opens several links
     * signs in only once.
     */
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() {
        // Cleared here as well as inside the expiry test, so a negative lifetime left behind by a
        // failed assertion cannot carry into the next test.
        System.clearProperty("backend.shareTtlSeconds")
        host.stop()
    }

    private fun tokenOf(email: String, password: String): String {
        val signIn = JsonParser.parseString(host.call("POST", "login", """{"email":"$email","password":"$password"}"""))
        // Walks result.tokens.identity.value of the login response; if any key is missing the
        // chain throws instead of returning a token.
        return signIn.asJsonObject["result"].asJsonObject["tokens"].asJsonObject["identity"].asJsonObject["value"].asString
    }

    /** Bob, on another device, adds a waypoint and shares it; answers his token, the feature id and the share token. */
    private fun bobShares(title: String): Triple<String, String, String> {
        host.server.addUser("bob@example.com", "bob-pass", "Bob", "Stone")
        val bob = tokenOf("bob@example.com", "bob-pass")
        val added = host.call("POST", "features", """{"ghType":"Point","title":"$title","coordinates":[-105.2,40.1]}""", bob)
        val id = JsonParser.parseString(added).asJsonObject["result"].asJsonObject["id"].asString
        // The share is made right after the feature is created, so its lifetime is whatever
        // backend.shareTtlSeconds holds at that moment.
        return Triple(bob, id, share(id, bob))
    }

    /** A new share token for the feature [id], made by its owner. */
    private fun share(id: String, owner: String) =
        JsonParser.parseString(host.call("POST", "shares/features/$id", "{}", owner)).asJsonObject["result"].asString

    /** Ada, signed in with the app open, taps the link Bob's app made: the running MainActivity receives it. */
    private fun openLink(token: String): View {
        if (!::main.isInitialized) main = host.signInToMain("ada@example.com", "secret-pass") as FragmentActivity
        val config = host.component.configDataProvider().configData
        // The link points at the configured share base path with the token in its query string.
        // The prefix and title are passed to the dynamic link builder.
        val link = Firebase.createDynamicLink(config.SERVER_GH_SHARE_BASE_PATH + "?token=" + token,
            main.packageName, config.SERVER_GH_FIREBASE_PREFIX, "Share waypoint").uri
        // callActivityOnNewIntent hands the link to the activity that is already running, as a tap
        // on a link with the app open would, instead of starting a new activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(Intent.ACTION_VIEW, link))
        // Waits for the container to become visible, not just for the fragment to exist, because
        // the dialog's texts are read only after it is shown.
        host.idleUntil { host.fragment<AcceptSharedDialogFragment>(main)?.view?.findViewById<View>(R.id.mainContainer)?.visibility == View.VISIBLE }
        return host.fragment<AcceptSharedDialogFragment>(main)!!.requireView()
    }

    private fun adasFeatures() = runBlocking { host.database().featuresDao().getAll(host.userId()) }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun aSharedWaypointOpenedFromItsLinkIsPreviewedAndAcceptedIntoTheDatabaseAndShown() {
        val (_, _, share) = bobShares("Elk camp")
        val dialog = openLink(share)
        assertEquals("Elk camp", text(dialog, R.id.featuresTitleTextView))
        dialog.findViewById<BaseProgressButton>(R.id.addButton).button.performClick()
        host.idleUntil { host.fragment<AcceptSharedDialogFragment>(main) == null }
        // single() also fails if accepting stored the feature more than once.
        val saved = adasFeatures().single()
        assertEquals("Elk camp", saved.title)
        host.idleUntil { host.fragmentIn(main, R.id.mapModalPanel) is FeatureDetailsFragment }
    }

    @Test
    fun decliningClosesTheDialogAndTheServerRefusesThatShareToAda() {
        val (_, _, share) = bobShares("Elk camp")
        val dialog = openLink(share)
        dialog.findViewById<Button>(R.id.cancelButton).performClick()
        host.idle()
        assertEquals(null, host.fragment<AcceptSharedDialogFragment>(main))
        val ada = tokenOf("ada@example.com", "secret-pass")
        // Polls the accept endpoint with the signed-in user's own token until the server reports
        // the share as declined. This confirms the decline reached the server after the dialog
        // closed.
        host.idleUntil { host.call("PUT", "shares/accept?token=$share", "{}", ada).contains("You declined this share") }
        assertTrue(adasFeatures().isEmpty())
    }

    /**
     * The expired state replaces the description and title, hides Add and turns Cancel into an OK
     * button.
     */
    private fun assertExpired(dialog: View) {
        assertEquals(main.getString(R.string.shared_link_has_been_expired), text(dialog, R.id.tw_description))
        assertEquals(main.getString(R.string.share_no_title), text(dialog, R.id.featuresTitleTextView))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.addButton).visibility)
        assertEquals(main.getString(R.string.ok), text(dialog, R.id.cancelButton))
    }

    private fun close(dialog: View) {
        dialog.findViewById<Button>(R.id.cancelButton).performClick()
        host.idleUntil { host.fragment<AcceptSharedDialogFragment>(main) == null }
    }

    @Test
    fun anExpiredShareOneWithdrawnBeforeAcceptingAndOneOfAFeatureGoneFromTheServerShowTheExpiredLink() {
        // A negative lifetime puts the share created next already past its end, so the dialog
        // opens straight into the expired state.
        System.setProperty("backend.shareTtlSeconds", "-60")
        val (bob, id, expired) = bobShares("Old camp")
        close(openLink(expired).also { assertExpired(it) })
        // Cleared before the next shares are made so that they are live again.
        System.clearProperty("backend.shareTtlSeconds")

        // Previewed while live, withdrawn by Bob before Add: the server refuses the accept.
        val dialog = openLink(share(id, bob))
        assertEquals("Old camp", text(dialog, R.id.featuresTitleTextView))
        // The share is rescinded after the preview has loaded but before Add is pressed, so only
        // the accept call can notice the change.
        host.call("PUT", "shares/rescind/$id", "{}", bob)
        dialog.findViewById<BaseProgressButton>(R.id.addButton).button.performClick()
        // The dialog switches to the expired state in place after the refused accept; the same
        // view is checked, not a reopened one.
        host.idleUntil { text(dialog, R.id.tw_description) == main.getString(R.string.shared_link_has_been_expired) }
        assertExpired(dialog)
        close(dialog)
        assertTrue(adasFeatures().isEmpty())

        // A share made while the feature still exists, followed by deleting that feature, still
        // opens into the expired state.
        val fresh = share(id, bob)
        host.call("DELETE", "features/$id", "{}", bob)
        assertExpired(openLink(fresh))
    }
}
