/*
 * Runs the layers panel from sign-in against the test host's layer manifest, which these tests
 * expect to list three states. openLayers selects the layers tab and waits for the state list.
 * rows forces a measure and layout pass so the RecyclerView has attached children, and texts reads
 * one TextView from each row. Checkboxes are toggled through press. Results are read from the
 * operational layers of the MapView in HomeFragment, from the row counters, or from the database
 * table. Reordering calls the fragments' private ItemTouchHelper callbacks through reflection,
 * then reopens the screen to see the stored order.
 */
package com.valrinor.ui.main.panel.layers

import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.esri.arcgisruntime.layers.Layer
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import com.valrinor.ui.main.MainActivity
import com.valrinor.ui.main.home.HomeFragment
import com.valrinor.ui.main.panel.layers.sections.active.LayersActiveFragment
import com.valrinor.ui.main.panel.layers.sections.all.LayersAllFragment
import com.valrinor.ui.main.panel.layers.sections.all.categories.LayersCategoriesFragment
import com.valrinor.ui.main.panel.layers.sections.details.LayerCategoryDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The layers panel jobs (J1-J5), from the launcher against the replacement server's layer manifest. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LayersJobsFromStartTest {
    private val host = AppHost()
    /**
     * Assigned by openLayers, which every test calls first, so the helpers below may read it.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = host.stop()

    private fun openLayers(): RecyclerView {
        main = host.signInToMain("ada@example.com", "secret-pass") as MainActivity
        // Setting selectedItemId goes through the navigation listener just as a tap on the tab
        // would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_layers
        host.idle(500)
        val list = host.fragment<LayersAllFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.layers_recycler_view)
        // The three rows are the states of the manifest; waiting for them keeps the tests from
        // reading the list before it has loaded.
        host.idleUntil { list.adapter!!.itemCount == 3 }
        return list
    }

    private fun rows(list: RecyclerView): List<View> {
        host.idle(100)
        // An explicit measure and layout at 1080 wide and at most 4000 tall makes the list bind
        // and attach its rows before childCount is read. Only rows that fit in that height are
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /** A checkbox pressed by a person (the app ignores changes that are not pressed). */
    private fun press(box: CheckBox) {
        box.isPressed = true
        box.performClick()
        // Reset after the click so the box is not left pressed. The 300 ms idle lets the change
        // reach the map and the lists.
        box.isPressed = false
        host.idle(300)
    }

    private fun mapLayers(): List<Layer> {
        // The map lives in HomeFragment inside main_container, not in the panel, so the lookup
        // goes through the activity's fragment manager.
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment
        return home.requireView().findViewById<MapView>(R.id.map_view).map.operationalLayers.toList()
    }

    /**
     * True only for a layer that is on the map and also visible; a hidden layer still in
     * operationalLayers gives false.
     */
    private fun shown(name: String) = mapLayers().any { it.name == name && it.isVisible }

    @Test
    fun statesCategoriesAndLayersTurnOnAndOffOnTheMapWithOpacity() {
        val states = openLayers()
        assertEquals(listOf("Colorado", "Wyoming", "Montana"), texts(states, R.id.layer_name))
        // Each counter reads enabled over total for one state, and every layer starts off.
        assertEquals(listOf("0/5", "0/2", "0/3"), texts(states, R.id.layers_amount))

        // Row 0 is Colorado; clicking it opens that state's category list.
        rows(states)[0].performClick()
        host.idle(500)
        val categories = host.fragment<LayersCategoriesFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.layer_categories_recycler_view)
        host.idleUntil { texts(categories, R.id.category_name) == listOf("Hunting Units", "Land Ownership") }

        // The category checkbox turns on every layer of the category, on the map and in the lists.
        press(rows(categories)[0].findViewById(R.id.layer_check))
        host.idleUntil { shown("Game Management Units") && shown("Elk Range") }
        host.idleUntil { rows(categories)[0].findViewById<CheckBox>(R.id.layer_check).isChecked }

        rows(categories)[1].performClick()
        host.idle(500)
        val details = host.fragment<LayerCategoryDetailsFragment>(main)!!
        val layers = details.requireView().findViewById<RecyclerView>(R.id.layer_category_recycler_view)
        host.idleUntil { texts(layers, R.id.layer_name_title) == listOf("Private Parcels", "BLM Land", "National Forest") }
        assertEquals(listOf(true, true, false), rows(layers).map { it.findViewById<View>(R.id.layer_header_container).visibility == View.VISIBLE })
        val seekBar = details.requireView().findViewById<SeekBar>(R.id.layer_transparency_seek_bar)
        // The opacity bar stays disabled while no layer of the category is on.
        assertFalse(seekBar.isEnabled)

        press(rows(layers)[1].findViewById(R.id.layer_check))
        host.idleUntil { shown("BLM Land") && seekBar.isEnabled }
        // Turning one layer on leaves its sibling layers in the category off.
        assertFalse(shown("National Forest"))

        // Opacity while dragging goes to the map; on release it is stored and survives a reopen.
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        // The listener is called directly in the order start, progress, stop, as a drag would call
        // it.
        listener.onStartTrackingTouch(seekBar)
        seekBar.progress = 40
        listener.onStopTrackingTouch(seekBar)
        // A progress of 40 is applied to the map layer as opacity 0.4.
        assertEquals(0.4f, mapLayers().single { it.name == "BLM Land" }.opacity, 0.001f)

        press(rows(layers)[1].findViewById(R.id.layer_check))
        host.idleUntil { !shown("BLM Land") }
        val checkAll = details.requireView().findViewById<CheckBox>(R.id.check_all_layers)
        host.idleUntil { !checkAll.isChecked && !seekBar.isEnabled }
        press(checkAll)
        host.idleUntil { shown("BLM Land") && shown("National Forest") && shown("Private Parcels") }
        // After the layer is turned off and the whole category on again, the bar still shows 40,
        // the value stored on release.
        assertEquals(40, seekBar.progress)
        host.screenshot(main, "LayerCategoryDetails")

        // Two back presses return to the state list. Colorado then counts 5/5: the two Hunting
        // Units layers plus the three Land Ownership layers.
        main.onBackPressed(); host.idle(300)
        main.onBackPressed(); host.idle(300)
        host.idleUntil { texts(states, R.id.layers_amount) == listOf("5/5", "0/2", "0/3") }
    }

    @Test
    fun theActiveTabListsEnabledLayersAndTurnsThemOff() {
        val states = openLayers()
        val pager = main.findViewById<ViewPager>(R.id.layers_panel_view_pager)
        pager.currentItem = 1
        host.idle(300)
        val active = host.fragment<LayersActiveFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.active_layers_recycler_view)
        // With nothing enabled the active list holds one placeholder row, which has no checkbox.
        assertEquals(1, active.adapter!!.itemCount) // the empty placeholder
        assertTrue(rows(active)[0].findViewById<View?>(R.id.layer_check) == null)

        pager.currentItem = 0
        // Row 2 is Montana, which counts three layers in all; the wait expects three visible map
        // layers after its first category is checked.
        rows(states)[2].performClick()
        host.idle(500)
        val categories = host.fragment<LayersCategoriesFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.layer_categories_recycler_view)
        host.idleUntil { rows(categories).isNotEmpty() }
        press(rows(categories)[0].findViewById(R.id.layer_check))
        host.idleUntil { mapLayers().count { it.isVisible } == 3 }
        main.onBackPressed(); host.idle(300)

        main.findViewById<ViewPager>(R.id.layers_panel_view_pager).currentItem = 1
        host.idleUntil { active.adapter!!.itemCount == 3 }
        assertEquals(listOf("Montana", "Montana", "Montana"), texts(active, R.id.layer_search_state))
        val first = rows(active)[0]
        // The row text is category, a comma and a space, then the layer name; the part after ", "
        // is what shown looks up on the map.
        val name = first.findViewById<TextView>(R.id.layer_search_category_layer).text.toString().substringAfter(", ")
        assertTrue(first.findViewById<TextView>(R.id.layer_search_category_layer).text.startsWith("Access, "))
        press(first.findViewById(R.id.layer_check))
        // Unchecking a row in the active tab hides that layer on the map and drops its row, taking
        // the count from three to two.
        host.idleUntil { !shown(name) && active.adapter!!.itemCount == 2 }
    }

    @Test
    fun draggingAStateStoresTheNewOrder() {
        val states = openLayers()
        val all = host.fragment<LayersAllFragment>(main)!!
        // stateMovedCallback is private, so reflection reads it, and onMove is called directly
        // instead of simulating a touch drag.
        val callback = LayersAllFragment::class.java.getDeclaredField("stateMovedCallback").apply { isAccessible = true }.get(all) as ItemTouchHelper.Callback
        // Laying the list out first makes view holders exist for positions 0 and 2.
        rows(states)
        callback.onMove(states, states.findViewHolderForAdapterPosition(2)!!, states.findViewHolderForAdapterPosition(0)!!)
        // The long idle gives the new order time to be stored before the panel is left.
        host.idle(1500)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        host.idle(300)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_layers
        host.idle(500)
        val again = host.fragment<LayersAllFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.layers_recycler_view)
        // The expected Montana, Wyoming, Colorado is positions 0 and 2 swapped, not Montana
        // shifted to the front.
        host.idleUntil { texts(again, R.id.layer_name) == listOf("Montana", "Wyoming", "Colorado") }
    }

    @Test
    fun draggingACategoryStoresTheNewOrderKeptAfterReopening() {
        val states = openLayers()
        rows(states)[0].performClick()
        host.idle(500)
        val fragment = host.fragment<LayersCategoriesFragment>(main)!!
        val categories = fragment.requireView().findViewById<RecyclerView>(R.id.layer_categories_recycler_view)
        host.idleUntil { texts(categories, R.id.category_name) == listOf("Hunting Units", "Land Ownership") }
        val callback = LayersCategoriesFragment::class.java.getDeclaredField("swipeCallback").apply { isAccessible = true }.get(fragment) as ItemTouchHelper.Callback
        callback.onMove(categories, categories.findViewHolderForAdapterPosition(1)!!, categories.findViewHolderForAdapterPosition(0)!!)
        // Checks the table directly: after moving Land Ownership from 1 to 0, Colorado's two
        // categories hold positions 0 and 1 the other way round. ORDER BY category keeps the
        // expected rows in a fixed order whatever the positions are.
        host.idleUntil { host.query("go-hunt-database", "SELECT DISTINCT category, category_position FROM LayerEntity WHERE state = 'Colorado' ORDER BY category") == listOf(listOf("Hunting Units", "1"), listOf("Land Ownership", "0")) }
        main.onBackPressed(); host.idle(300)
        rows(states)[0].performClick()
        host.idle(500)
        val again = host.fragment<LayersCategoriesFragment>(main)!!
        // A new fragment instance shows that the order seen on reopening comes from storage and
        // not from the old adapter.
        assertTrue(again !== fragment)
        val reopened = again.requireView().findViewById<RecyclerView>(R.id.layer_categories_recycler_view)
        host.idleUntil { texts(reopened, R.id.category_name) == listOf("Land Ownership", "Hunting Units") }
    }
}
