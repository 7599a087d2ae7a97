/*
 * Drives NavigationRouter against a real Robolectric activity, with two hideable bottom-sheet
 * behaviours (one modal, one global) and a camera listener that records every location it is asked
 * to centre on. init attaches the router to the fragment manager and both sheets, so every test
 * starts from the state right after setup. The tests check the starting hidden state, the panel
 * height ratios, back handling, navigation to a detail route, and which hide events fire the
 * bottom-menu reset.
 */
package com.valrinor.ui.main.navigation

import android.app.Application
import android.location.Location
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.valrinor.R
import com.valrinor.etc.LockableBottomSheetBehavior
import com.valrinor.ui.main.home.listener.SetupCameraListener
import com.valrinor.ui.main.navigation.enums.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** NavigationRouter's rules for the two bottom-sheet panels and the back button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationRouterTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Collects each location passed to onSetupCamera; the listener ignores its second argument.
     */
    private val cameraMoves = mutableListOf<Location>()
    /**
     * isHideable must be true, otherwise a sheet could not rest in STATE_HIDDEN at start.
     */
    private val modal = LockableBottomSheetBehavior<FrameLayout>(activity, null).apply { isHideable = true }
    private val global = LockableBottomSheetBehavior<FrameLayout>(activity, null).apply { isHideable = true }
    private val router = NavigationRouter(
        activity.applicationContext,
        SetupCameraListener().apply { onSetupCamera = { location, _ -> cameraMoves.add(location) } },
        activity.windowManager
    ).init(activity.supportFragmentManager, modal, global)

    @Test
    fun panelsStartHiddenAndTheirHeightsAreShareOfTheScreen() {
        assertEquals(listOf(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_HIDDEN), listOf(modal.state, global.state))
        val screen = activity.windowManager.getScreenHeight().toFloat()
        val res = activity.resources
        // Each ratio is a dimension in pixels divided by the screen height in pixels, compared
        // within 1e-6.
        assertEquals(res.getDimension(R.dimen.global_map_panel_height_small) / screen, router.globalSmallPanelRatio, 1e-6f)
        assertEquals(res.getDimension(R.dimen.modal_map_panel_height_medium) / screen, router.modalMediumPanelRatio, 1e-6f)
        // Nothing open: back is left to the activity
        assertFalse(router.onBackPressed())
    }

    @Test
    fun aDetailRouteCentresTheCameraAndOpensTheModalPanelHalfWay() {
        val location = Location("").apply { latitude = 44.6; longitude = -110.5 }
        router.navigateTo(Route.Waypoint(7, location))
        // Exactly one camera move was made, and it went to the route's own location.
        assertEquals(listOf(location), cameraMoves)
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, modal.state)
    }

    @Test
    fun onlyAPanelDraggedAwayResetsTheBottomMenu() {
        var resets = 0
        router.onInactivateBottomMenuOnSlide = { resets++ }
        val sheet = View(activity)
        // A hide with no drag before it does not count as the user dismissing the panel, so the
        // callback is not fired.
        router.onStateChanged(sheet, BottomSheetBehavior.STATE_HIDDEN)
        assertEquals(0, resets)
        router.onStateChanged(sheet, BottomSheetBehavior.STATE_DRAGGING)
        // Only a hide that follows a drag fires the reset; the test accepts one call or more.
        router.onStateChanged(sheet, BottomSheetBehavior.STATE_HIDDEN)
        assertTrue(resets > 0)
    }
}
