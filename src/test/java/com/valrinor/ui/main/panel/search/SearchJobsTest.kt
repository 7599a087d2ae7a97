/*
 * Exercises the search panel on a signed-in app: tests open it through the bottom navigation, type
 * into the field, read the RecyclerView rows after a forced layout, and check the bold query span,
 * the map's center, stored recent searches, the clear and close buttons, the offline refusal and a
 * locator error toast. labels lays out the list itself, so rows can be read without a window, and
 * suggestion rows and recent rows are told apart by which text view id they hold. Every call to
 * type and openSearch idles afterwards, and tests wait with idleUntil wherever results arrive in
 * the background.
 */
package com.valrinor.ui.main.panel.search

import android.graphics.Point
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valrinor.R
import com.valrinor.host.AppHost
import com.valrinor.host.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** J23: place search from the bottom menu, on the app as it starts. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobsTest {
    private val host = AppHost()
    private lateinit var main: FragmentActivity

    @After
    fun tearDown() = host.stop()

    private fun signIn() {
        main = host.signInToMain("ada@example.com", "secret-pass") as FragmentActivity
    }

    private fun openSearch(): View {
        // Moving to the layers tab first makes selecting search a change from another tab, also
        // when openSearch is called a second time.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_layers
        host.idle(300)
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
        host.idle(500)
        return host.fragments(main).filterIsInstance<SearchFragment>().single().requireView()
    }

    private fun View.list() = findViewById<RecyclerView>(R.id.search_recycler_view)

    private fun View.labels(id: Int): List<CharSequence> {
        val list = list()
        // Measures and lays out the list at a fixed 1080 by 4000 so the RecyclerView creates its
        // rows without a window; mapNotNull skips rows with no view of the given id.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text }
    }

    private fun View.type(text: String) {
        // Setting the text fires the field's watchers as typing would; the short idle lets the app
        // react before the caller waits or asserts.
        findViewById<EditText>(R.id.search_edittext).setText(text)
        host.idle(300)
    }

    @Test
    fun typedTextSuggestsPlacesWithTheQueryInBoldAndAChosenOneMovesTheMapAndBecomesARecentSearch() {
        signIn()
        var search = openSearch()
        // The fragment's SearchViewModel, held so the test can tell when a new suggestions value
        // arrives.
        val suggestions = ViewModelProvider(host.fragments(main).filterIsInstance<SearchFragment>().single())[SearchViewModel::class.java]
            .suggestionsLiveData
        search.type("Albu")
        host.idleUntil { search.labels(R.id.search_name).isNotEmpty() }
        val label = search.labels(R.id.search_name).first()
        assertEquals("Albuquerque, New Mexico", label.toString())
        val bold = (label as Spanned).getSpans(0, label.length, StyleSpan::class.java).single()
        // The bold span covers characters 0 to 4, the four typed letters of Albu.
        assertEquals(0 to 4, label.getSpanStart(bold) to label.getSpanEnd(bold))
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.btn_clear).visibility)

        search.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val map = main.findViewById<MapView>(R.id.map_view)
        host.idleUntil {
            // Projects the screen center to WGS84 and accepts it within 0.01 degrees of the chosen
            // place; x is longitude, so x + 106.6504 near 0 means a longitude near -106.6504.
            val center = GeometryEngine.project(map.screenToLocation(Point(map.width / 2, map.height / 2)), SpatialReferences.getWgs84())
                as com.esri.arcgisruntime.geometry.Point
            Math.abs(center.y - 35.0844) < 0.01 && Math.abs(center.x + 106.6504) < 0.01
        }
        // The chosen place is stored in the background; the search opened next lists what is stored.
        host.idleUntil { host.query("go-hunt-database", "SELECT text FROM SearchRecentEntity").isNotEmpty() }

        // Kept by reference so the wait below can tell a newly posted value from this one with
        // !==.
        val earlier = suggestions.value
        search = openSearch()
        // The field comes back with the last query, whose suggestions come in the background; they
        // are in before the field is cleared, so none arrive after it. The list still holds the
        // earlier ones until then.
        host.idleUntil { suggestions.value !== earlier && search.labels(R.id.search_name).isNotEmpty() }
        search.type("")
        host.idleUntil { search.labels(R.id.search_recent_name).isNotEmpty() }
        assertEquals(listOf("Albuquerque, New Mexico"), search.labels(R.id.search_recent_name).map { it.toString() })
        // Clicking the recent entry puts its text back in the field and brings suggestions for it.
        search.list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.idleUntil { search.labels(R.id.search_name).isNotEmpty() }
        assertEquals("Albuquerque, New Mexico", search.findViewById<EditText>(R.id.search_edittext).text.toString())
    }

    @Test
    fun blankTextAndTheClearButtonEmptyTheListAndCloseClosesIt() {
        signIn()
        val search = openSearch()
        search.type("Arches")
        host.idleUntil { search.labels(R.id.search_name).isNotEmpty() }
        // Spaces alone count as blank: the list is empty at once, without waiting.
        search.type("   ")
        assertTrue(search.labels(R.id.search_name).isEmpty())

        search.type("Arches")
        host.idleUntil { search.labels(R.id.search_name).isNotEmpty() }
        search.findViewById<View>(R.id.btn_clear).performClick()
        host.idle(300)
        assertEquals("", search.findViewById<EditText>(R.id.search_edittext).text.toString())
        assertEquals(View.GONE, search.findViewById<View>(R.id.btn_clear).visibility)
        assertTrue(search.labels(R.id.search_name).isEmpty())

        search.findViewById<View>(R.id.btn_close).performClick()
        host.idle(500)
        // After close, no search fragment is at once visible, added and attached.
        assertTrue(host.fragments(main).filterIsInstance<SearchFragment>().none { it.isVisible && it.isAdded && !it.isDetached })
    }

    @Test
    fun offlineTheSearchTabIsRefusedWithItsToast() {
        signIn()
        host.setInternet(false)
        host.announceConnectivity()
        // Selected directly rather than through openSearch, because offline no search fragment
        // appears.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
        host.idle(500)
        assertEquals(main.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(host.fragments(main).none { it is SearchFragment })
    }

    @Test
    fun aLocatorThatFailsToLoadShowsItsMessage() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Replaces the geocode service path inside the config JSON with geocode; $1 keeps the key
        // and the opening quote, and the old value up to the next quote is dropped.
        val config = remoteConfig.getString("config").replace(Regex("(\"PATH_ARC_GIS_GEOCODE_SEARCH_SERVICE\": *\")[^\"]*"), "$1geocode")
        // Set as defaults before sign-in so the app starts with the changed locator path.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("config" to config))
        signIn()
        openSearch().type("Albu")
        host.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Not a locator service address: geocode", ShadowToast.getTextOfLatestToast())
    }
}
