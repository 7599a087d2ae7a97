package com.valrinor.ui.main.panel.feature

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.home.HomeFragment
import com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedDialogFragment
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionFragment
import com.valrinor.ui.main.panel.feature.edit.FeatureEditFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class FeatureJobsFromStartTest {
    private val host = AppHost()
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() = host.stop()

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
        host.idleUntil { features().any { it.title == title && !it.serverId.isNullOrEmpty() } }
        host.idleUntil { host.fragmentIn(main, R.id.mapModalPanel) is FeatureDetailsFragment }
        return host.fragmentIn(main, R.id.mapModalPanel) as FeatureDetailsFragment
    }

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        host.idle(300)
    }

    @Test
    fun aSharedWaypointLinkIsPreviewedAndAcceptedIntoTheUsersFeatures() {
        val details = waypointDetails("Camp").requireView()
        assertEquals("44.000000", details.findViewById<TextView>(R.id.waypoint_lat).text.toString().trim(','))
        click(details, R.id.btn_share)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        host.idleUntil { (chooser ?: app.nextStartedActivity.also { chooser = it }) != null }
        val text = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Camp ") && text.contains("token"))

        val opened = host.start(Intent(Intent.ACTION_VIEW, Uri.parse(text.substringAfter(' '))).setClass(main, MainActivity::class.java)) as FragmentActivity
        var dialog: AcceptSharedDialogFragment? = null
        host.idleUntil {
            dialog = opened.supportFragmentManager.findFragmentByTag("dialogFragment") as? AcceptSharedDialogFragment
            dialog?.view?.findViewById<TextView>(R.id.featuresTitleTextView)?.text?.toString() == "Camp"
        }
        dialog!!.requireView().findViewById<BaseProgressButton>(R.id.addButton).button.performClick()
        host.idleUntil { features().size == 2 }
        host.idleUntil { host.fragmentIn(opened, R.id.mapModalPanel) is FeatureDetailsFragment }
    }

    @Test
    fun aWaypointIsAddedToANewCollectionAndDeletedEverywhere() {
        val details = waypointDetails("Blind").requireView()
        click(details, R.id.btn_collections)
        host.idleUntil { host.fragmentIn(main, R.id.mapModalPanel) is AddFeatureToCollectionFragment || host.fragmentIn(main, R.id.tab_container) is AddFeatureToCollectionFragment }
        val add = (host.fragmentIn(main, R.id.mapModalPanel) as? AddFeatureToCollectionFragment
            ?: host.fragmentIn(main, R.id.tab_container)) as AddFeatureToCollectionFragment
        click(add.requireView(), R.id.btn_create_new_collection)
        val create = add.childFragmentManager.fragments.firstOrNull() ?: add.parentFragmentManager.fragments.last()
        create.requireView().findViewById<TextView>(R.id.dialog_edit_name).text = "Elk"
        click(create.requireView(), R.id.dialog_edit_name_save_btn)
        host.idleUntil { runBlocking { host.database().collectionsDao().getAll(host.userId()).orEmpty() }.any { !it.serverId.isNullOrEmpty() } }
        val list = add.requireView().findViewById<RecyclerView>(R.id.waypoint_collection_recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.collection_check).performClick()
        click(add.requireView(), R.id.btn_add_feature_to_collection_save)
        host.idleUntil { runBlocking { host.database().featuresCollectionLinkDao().getAll().orEmpty() }.size == 1 }

        host.setInternet(false)
        click(details, R.id.btn_share)
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        host.setInternet(true)

        click(details, R.id.btn_delete)
        val confirm = main.supportFragmentManager.fragments.last { it.view?.findViewById<View>(R.id.dialog_waypoint_delete_btn) != null }
        click(confirm.requireView(), R.id.dialog_waypoint_delete_btn)
        host.idleUntil { features().isEmpty() }
    }
}
