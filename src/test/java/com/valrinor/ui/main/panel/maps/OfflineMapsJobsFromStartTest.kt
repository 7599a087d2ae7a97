/*
 * Drives the app end to end under Robolectric through the offline map flows: switching a layer on,
 * creating a map, downloading it, viewing it offline, renaming it and deleting it. Every step goes
 * through the shared AppHost, which starts the app, advances the looper with idle and idleUntil,
 * and is stopped after each test. The main field is set by whichever sign-in runs first, so the
 * helpers that read it only work after openMapsWithLayersOn or signInToMain. createAndDownload
 * chains openMapsWithLayersOn and createMap, then waits until both basemap progress texts end in
 * the downloaded string. Server state is read by reflection on host.server's private fields.
 */
package com.valrinor.ui.main.panel.maps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.panel.layers.sections.all.LayersAllFragment
import com.valrinor.ui.main.panel.layers.sections.all.categories.LayersCategoriesFragment
import com.valrinor.ui.main.panel.maps.all.MapsAllFragment
import com.valrinor.ui.main.panel.maps.all.offline.OfflineMapDetailsFragment
import com.valrinor.ui.main.panel.maps.all.offline.create.NewOfflineMapFragment
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressPublisher
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.EVENT_LAYER_DOWNLOAD_PROGRESS
import com.valrinor.ui.main.panel.maps.dialog.DownloadOfflineMapDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer
import com.esri.arcgisruntime.internal.Terrain
import com.esri.arcgisruntime.layers.Layer
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.mapping.view.SceneView
import com.valrinor.etc.elevationInFeet
import com.valrinor.ui.main.panel.about.AboutLocationFragment
import com.valrinor.ui.main.home.HomeFragment
import com.valrinor.ui.main.panel.content.dialogs.EditNameDialogFragment
import com.valrinor.ui.main.panel.feature.dialog.DeleteWithMessageDialogFragment
import com.valrinor.ui.main.panel.maps.all.offline.delete.OfflineMapDeleteOptionsDialogFragment
import com.valrinor.ui.main.panel.maps.downoaded.MapsDownloadedFragment

/** The offline maps jobs (J7-J16), from the launcher against the replacement server and the map stand-in's tasks. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineMapsJobsFromStartTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppHost and no
     * app or server state carries over between tests.
     */
    private val host = AppHost()
    /**
     * Set by openMapsWithLayersOn or by a test's own sign-in; any helper that reads it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = host.stop()

    /**
     * Runs host.idle(100) first so that work the app has posted, such as adapter updates, can
     * reach the list before it is laid out.
     */
    private fun rows(list: RecyclerView): List<View> {
        host.idle(100)
        return laidOut(list)
    }

    /** The list's rows as it lays them out now, without running the looper. */
    private fun laidOut(list: RecyclerView): List<View> {
        // Measures the list at exactly 1080 px wide and at most 4000 px tall, then lays it out in
        // that box, so the RecyclerView creates child views for the rows that fit; rows below 4000
        // px are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // childCount counts attached child views, not adapter items, so the result can be shorter
        // than adapter.itemCount.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Keeps the box pressed only for the duration of the click, so the change looks like a tap
     * rather than a programmatic check, then idles 300 so the work it triggers runs.
     */
    private fun press(box: CheckBox) {
        box.isPressed = true
        box.performClick()
        box.isPressed = false
        host.idle(300)
    }

    /**
     * Setting selectedItemId selects the item just as a tap would, firing the navigation's
     * selection listener; the 500 idle lets the new panel's fragments attach.
     */
    private fun nav(id: Int) {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        host.idle(500)
    }

    /** The offline maps the replacement server holds, as title per map. */
    private fun serverMapTitles(): List<String> {
        // Walks private fields in turn: host.server's maps, its offlineMaps map, then each value's
        // title; renaming any of these fields makes getDeclaredField throw NoSuchFieldException.
        val maps = host.server.javaClass.getDeclaredField("maps").apply { isAccessible = true }.get(host.server)
        val all = maps.javaClass.getDeclaredField("offlineMaps").apply { isAccessible = true }.get(maps) as Map<*, *>
        // Titles come out in the map's iteration order; the tests only compare against one title
        // or an empty list, so that order never matters.
        return all.values.map { m -> m!!.javaClass.getDeclaredField("title").apply { isAccessible = true }.get(m) as String }
    }

    /** Signs in, turns on the Montana "Access" layers and opens the offline maps panel. */
    private fun openMapsWithLayersOn(): RecyclerView {
        // The cast fails if the activity that signInToMain returns is not a MainActivity.
        main = host.signInToMain("ada@example.com", "secret-pass") as MainActivity
        nav(R.id.navigation_layers)
        val states = host.fragment<LayersAllFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.layers_recycler_view)
        // Waits for exactly three rows, which also makes the index 2 tap below safe.
        host.idleUntil { states.adapter!!.itemCount == 3 }
        rows(states)[2].performClick()
        host.idle(500)
        val categories = host.fragment<LayersCategoriesFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.layer_categories_recycler_view)
        host.idleUntil { rows(categories).isNotEmpty() }
        // Checks the first category, then polls until its checkbox reads checked, because the
        // check can land after the click returns.
        press(rows(categories)[0].findViewById(R.id.layer_check))
        host.idleUntil { rows(categories)[0].findViewById<CheckBox>(R.id.layer_check).isChecked }
        nav(R.id.navigation_offline_maps)
        return host.fragment<MapsAllFragment>(main)!!.requireView().findViewById(R.id.maps_recycler_view)
    }

    /**
     * Opens the create flow from the header row, confirms the intro dialog and waits until
     * NewOfflineMapFragment has a view before typing the title; nothing is saved here, so callers
     * pick the detail level and press save themselves.
     */
    private fun createMap(list: RecyclerView, title: String): NewOfflineMapFragment {
        // Row 0 is the create header; with no maps yet, the adapter holds only that row and an
        // empty placeholder.
        rows(list)[0].findViewById<View>(R.id.btn_create).performClick()
        host.idle(300)
        val dialog = host.fragment<DownloadOfflineMapDialogFragment>(main)!!
        dialog.requireView().findViewById<View>(R.id.btn_offline_map_continue).performClick()
        host.idleUntil { host.fragment<NewOfflineMapFragment>(main)?.view != null }
        val create = host.fragment<NewOfflineMapFragment>(main)!!
        create.requireView().findViewById<EditText>(R.id.mapTitleEditText).setText(title)
        return create
    }

    /**
     * The suffix that both basemap progress texts end with once their download has finished.
     */
    private fun downloaded() = main.getString(R.string.map_string_downloaded)

    /** Creates "Elk camp" at high detail and downloads it from its details panel, [watch]ing that panel first. */
    private fun createAndDownload(watch: (View) -> Unit = {}): View {
        val create = createMap(openMapsWithLayersOn(), "Elk camp")
        create.requireView().findViewById<RadioButton>(R.id.highDetailsRadioButton).performClick()
        host.idle(1500)
        create.requireView().findViewById<Button>(R.id.saveButton).performClick()
        // Saving opens the new map's details panel.
        host.idleUntil { host.fragment<OfflineMapDetailsFragment>(main)?.view != null }
        val details = host.fragment<OfflineMapDetailsFragment>(main)!!.requireView()
        // The panel shows the map once it has loaded it; a tap on download before that downloads nothing.
        host.idleUntil(30_000) { details.findViewById<TextView>(R.id.title_text).text == "Elk camp" }
        // watch runs before download is pressed, so any receiver it registers sees every progress
        // broadcast.
        watch(details)
        details.findViewById<View>(R.id.btnDownload).performClick()
        host.idle(500)
        // deliverStartedServices is called on every poll so that services started by the download
        // are delivered while waiting; the loop ends only when both the topo and satellite texts
        // end with the downloaded string, within 30 s.
        host.idleUntil(30_000) {
            host.deliverStartedServices()
            listOf(R.id.topoProgressTextView, R.id.satProgressTextView).all { details.findViewById<TextView>(it).text.endsWith(downloaded()) }
        }
        return details
    }

    @Test
    fun aNewMapIsSavedToTheServerDownloadedAndShownOffline() {
        val details = createAndDownload()
        assertEquals(listOf("Elk camp"), serverMapTitles())
        val layers = details.findViewById<RecyclerView>(R.id.offline_map_layers_recyclerview)
        // Size and text are checked in the same poll because rows can appear before their progress
        // text settles.
        host.idleUntil { rows(layers).size == 3 && rows(layers).all { it.findViewById<TextView>(R.id.layerProgressTextView).text == main.getString(R.string.available) } }
        host.screenshot(main, "OfflineMapDownloaded")

        nav(R.id.navigation_offline_maps)
        val pager = main.findViewById<ViewPager>(R.id.panel_view_pager)
        // Page 1 of the panel pager holds the downloaded maps list.
        pager.currentItem = 1
        host.idle(500)
        // single() fails if there is not exactly one MapsDownloadedFragment.
        val downloadedList = host.fragments(main).filterIsInstance<MapsDownloadedFragment>().single().requireView().findViewById<RecyclerView>(R.id.maps_downloaded_recycler_view)
        // The nullable lookup with safe calls lets rows that have no offline_title view count as
        // non-matching instead of throwing.
        host.idleUntil { rows(downloadedList).any { it.findViewById<TextView?>(R.id.offline_title)?.text == "Elk camp" } }

        // Offline mode: the home map is built from the bundled basemap, the downloaded tiles and the downloaded layers.
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        // Tapping the offline indicator switches the home map into offline mode.
        home.requireView().findViewById<View>(R.id.offline_indicator).performClick()
        val mapView = home.requireView().findViewById<MapView>(R.id.map_view)
        host.idleUntil {
            val map = mapView.map
                map.operationalLayers.any { it is ArcGISTiledLayer } &&
                map.operationalLayers.filterIsInstance<ArcGISVectorTiledLayer>().size == 3
        }
    }

    @Test
    fun creatingIsRefusedWithoutATitleOrOffline() {
        // Saving with an empty title shows the empty-name toast and stores nothing; once offline,
        // the create button shows the no-internet toast and opens no dialog.
        val list = openMapsWithLayersOn()
        assertEquals(2, list.adapter!!.itemCount) // the create header and the empty placeholder
        val create = createMap(list, "")
        create.requireView().findViewById<Button>(R.id.saveButton).performClick()
        host.idle(500)
        assertEquals(main.getString(R.string.name_field_mustnt_be_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<String>(), serverMapTitles())
        create.requireView().findViewById<View>(R.id.cancel_button).performClick()
        host.idle(500)
        // Cancel removes the create fragment entirely.
        assertEquals(null, host.fragment<NewOfflineMapFragment>(main))

        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        // Going offline before reopening the panel is what makes the create button refuse.
        home.requireView().findViewById<View>(R.id.offline_indicator).performClick()
        host.idle(500)
        nav(R.id.navigation_offline_maps)
        val again = host.fragment<MapsAllFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.maps_recycler_view)
        rows(again)[0].findViewById<View>(R.id.btn_create).performClick()
        host.idle(300)
        // The latest toast must now be no_internet, replacing the empty-name toast shown earlier.
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertEquals(null, host.fragment<DownloadOfflineMapDialogFragment>(main))
    }

    @Test
    fun detailsRenameDeleteTheDownloadThenTheMap() {
        val details = createAndDownload()
        details.findViewById<View>(R.id.btnEditMap).performClick()
        host.idle(300)
        val edit = host.fragment<EditNameDialogFragment>(main)!!.requireView()
        edit.findViewById<EditText>(R.id.dialog_edit_name).setText("Bull camp")
        edit.findViewById<View>(R.id.dialog_edit_name_save_btn).performClick()
        // Polls the server's titles because the rename reaches the server asynchronously.
        host.idleUntil { serverMapTitles() == listOf("Bull camp") }

        details.findViewById<View>(R.id.btnDeleteMap).performClick()
        host.idle(300)
        // While a download exists, the delete options include removing just the download.
        var options = host.fragment<OfflineMapDeleteOptionsDialogFragment>(main)!!.requireDialog().findViewById<View>(R.id.btn_offline_delete_download)
        assertEquals(View.VISIBLE, options.visibility)
        options.performClick()
        host.idle(300)
        host.fragment<DeleteWithMessageDialogFragment>(main)!!.requireView().findViewById<View>(R.id.dialog_waypoint_delete_btn).performClick()
        // Once the download is gone, the topo text returns to map_download_ready.
        host.idleUntil { details.findViewById<TextView>(R.id.topoProgressTextView).text.toString() == main.getString(R.string.map_download_ready) }
        // No file is left anywhere under filesDir/offline, yet the map itself stays on the server.
        assertTrue(main.filesDir.resolve("offline").walk().none { it.isFile })
        assertEquals(listOf("Bull camp"), serverMapTitles())

        details.findViewById<View>(R.id.btnDeleteMap).performClick()
        host.idle(300)
        options = host.fragment<OfflineMapDeleteOptionsDialogFragment>(main)!!.requireDialog().findViewById(R.id.btn_offline_delete_download)
        // With no download left, that option is hidden and only deleting the whole map remains.
        assertEquals(View.GONE, options.visibility)
        host.fragment<OfflineMapDeleteOptionsDialogFragment>(main)!!.requireDialog().findViewById<View>(R.id.btn_offline_delete_offline_map).performClick()
        host.idle(300)
        host.fragment<DeleteWithMessageDialogFragment>(main)!!.requireView().findViewById<View>(R.id.dialog_waypoint_delete_btn).performClick()
        // Deleting the map both empties the server and closes the details panel.
        host.idleUntil { serverMapTitles().isEmpty() && host.fragment<OfflineMapDetailsFragment>(main) == null }
        nav(R.id.navigation_offline_maps)
        val list = host.fragment<MapsAllFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.maps_recycler_view)
        // Back to two items: the create header and the empty placeholder.
        host.idleUntil { list.adapter!!.itemCount == 2 }
    }

    @Test
    fun eachLayerAndBasemapShowsItsProgressWhileDownloadingThenItsDownloadedState() {
        val layerTexts = mutableSetOf<String>()
        val basemapTexts = mutableSetOf<String>()
        val details = createAndDownload { panel ->
            val layers = panel.findViewById<RecyclerView>(R.id.offline_map_layers_recyclerview)
            // Registered after the panel's own receivers, so it sees the panel as each broadcast left it.
            val watcher = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    laidOut(layers).forEach { layerTexts += it.findViewById<TextView>(R.id.layerProgressTextView).text.toString() }
                    basemapTexts += panel.findViewById<TextView>(R.id.topoProgressTextView).text.toString()
                    basemapTexts += panel.findViewById<TextView>(R.id.satProgressTextView).text.toString()
                }
            }
            // Listens for both the per-layer and the whole-map progress actions.
            val filter = IntentFilter(EVENT_LAYER_DOWNLOAD_PROGRESS).apply { addAction(MapDownloadProgressPublisher.EVENT_MAP_DOWNLOAD_PROGRESS) }
            LocalBroadcastManager.getInstance(main).registerReceiver(watcher, filter)
        }
        // A row's percentage comes only from the broadcasts (0 until the first); the stand-in's
        // jobs may finish before the main thread reads their progress, so 100 counts as well.
        val inProgress = Regex(main.getString(R.string.map_string_downloading) + " [1-9][0-9]*%")
        // The collected set is the failure message, so a failure prints every text that was seen.
        assertTrue(layerTexts.toString(), layerTexts.any { inProgress.matches(it) })
        val basemapInProgress = Regex(main.getString(R.string.map_download_in_progress) + " [1-9][0-9]*%")
        assertTrue(basemapTexts.toString(), basemapTexts.any { basemapInProgress.matches(it) })
        val layers = details.findViewById<RecyclerView>(R.id.offline_map_layers_recyclerview)
        // After the download, all three rows settle on available.
        host.idleUntil { rows(layers).size == 3 && rows(layers).all { it.findViewById<TextView>(R.id.layerProgressTextView).text == main.getString(R.string.available) } }
    }

    @Test
    fun theActivitysSceneOnHomeGivesTheGroundElevationAboutShowsAndNoneOffline() {
        main = host.signInToMain("ada@example.com", "secret-pass") as MainActivity
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        val scene = home.requireView().findViewById<SceneView>(R.id.scene_view).scene
        // The scene's base surface has exactly one elevation source.
        assertEquals(1, scene.baseSurface.elevationSources.size)
        // Waits for an AboutLocationFragment that is a different object from the one before, so a
        // panel left over from an earlier tap does not count, then waits until its elevation text
        // no longer contains "...".
        fun elevationAt(latitude: Double, longitude: Double): String {
            val before = host.fragment<AboutLocationFragment>(main)
            home.onMapClick(latitude, longitude)
            host.idleUntil { host.fragment<AboutLocationFragment>(main).let { it != null && it !== before } }
            val about = host.fragment<AboutLocationFragment>(main)!!
            // The about panel must hold the very same scene object as the home view.
            assertSame(scene, about.arcGISScene)
            val view = about.requireView().findViewById<TextView>(R.id.about_location_elevation)
            host.idleUntil { !view.text.contains("...") }
            return view.text.toString()
        }
        // Terrain.elevation is given longitude -111 then latitude 44, while elevationAt takes
        // latitude first; toInt truncates the value before it is converted to feet.
        val feet = Terrain.elevation(-111.0, 44.0).toInt().elevationInFeet
        assertEquals(main.getString(R.string.about_elevation_template, feet.toString()), elevationAt(44.0, -111.0))
        home.requireView().findViewById<View>(R.id.offline_indicator).performClick()
        host.idle(300)
        // A second point, now offline, must read "0".
        assertEquals(main.getString(R.string.about_elevation_template, "0"), elevationAt(45.0, -110.0))
    }

    /** The names of the stand-in basemap's layers (the app only hands them in). */
    private fun basemapLayerNames(map: ArcGISMap): List<String> =
        (Basemap::class.java.getDeclaredField("baseLayers").apply { isAccessible = true }.get(map.basemap) as List<*>).map { (it as Layer).name }

    @Test
    fun offlineTheHomeMapShowsTheBundledBasemapAndTheDownloadedTilesOfTheChosenStyle() {
        createAndDownload()
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        val mapView = home.requireView().findViewById<MapView>(R.id.map_view)
        // Lists, without extension, every file under filesDir/offline/<style> whose name contains
        // .tpk; shows compares this list to the tiled layer names in order, so walk order must
        // match the map's layer order.
        fun tiles(style: String) = main.filesDir.resolve("offline/$style").walk().filter { it.name.contains(".tpk") }.map { it.nameWithoutExtension }.toList()
        fun shows(basemap: String, style: String): Boolean {
            val map = mapView.map
            return basemapLayerNames(map) == listOf(basemap) &&
                map.operationalLayers.filterIsInstance<ArcGISTiledLayer>().map { it.name } == tiles(style)
        }
        // Without this, shows could pass on an empty tile list matching a map with no tiled
        // layers.
        assertTrue(tiles("SAT").isNotEmpty() && tiles("TOPO").isNotEmpty())
        home.requireView().findViewById<View>(R.id.offline_indicator).performClick()
        // Offline mode starts on the satellite style.
        host.idleUntil { shows("offline_map_sat", "SAT") }

        // One tap on the style button switches to topo, and the button's label follows.
        home.requireView().findViewById<View>(R.id.btn_basemap_style).performClick()
        host.idleUntil { shows("offline_map_topo", "TOPO") }
        assertEquals(main.getString(R.string.topo), home.requireView().findViewById<TextView>(R.id.btn_basemap_text).text.toString())
    }
}
