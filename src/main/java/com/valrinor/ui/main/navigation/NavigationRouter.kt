/*
 * Routes navigation requests on a map screen to one of four surfaces: a modal bottom sheet holding
 * per-tab container fragments with their own child back stacks, a global bottom sheet for map tool
 * panels, bottom-sheet dialogs, and full-screen fragments. init must run before anything else,
 * because it assigns the lateinit fragment manager and both sheet behaviors, turns dimension
 * resources into height ratios, hides both sheets and registers this object as their state
 * callback. navigateTo picks a surface for each Route, and onBackPressed unwinds the activity back
 * stack before the tab's child back stack. currentTab and isDragging are shared between these
 * paths and the sheet callback.
 */
package com.valrinor.ui.main.navigation

import android.content.Context
import android.location.Location
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.valrinor.R
import com.valrinor.etc.LockableBottomSheetBehavior
import com.valrinor.etc.helpers.KeyboardHelper
import com.valrinor.etc.log
import com.valrinor.ui.main.home.listener.SetupCameraListener
import com.valrinor.ui.main.navigation.enums.BottomMenuTab
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.navigation.enums.toFragment
import com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderFragment
import com.valrinor.ui.main.panel.feature.track.RecordTrackFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * One instance per activity scope acts as the callback for both sheets, so onStateChanged reacts
 * the same way whichever sheet changed.
 */
@ActivityScoped
class NavigationRouter @Inject constructor(
    @ApplicationContext val appContext: Context,
    val setupCameraListener: SetupCameraListener,
    val windowManager: WindowManager
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Set only by init; reading any lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var supportFragmentManager: FragmentManager
    /**
     * Set on STATE_DRAGGING and cleared when a sheet settles, so onStateChanged can tell a user
     * swipe to hidden from a hide made in code.
     */
    var isDragging = false
    lateinit var mapModalPanel: LockableBottomSheetBehavior<FrameLayout>
    lateinit var mapGlobalPanel: LockableBottomSheetBehavior<FrameLayout>
    /**
     * These ratios stay 0 until init; showGlobalPanel compares heights against them with exact
     * float equality, so callers pass these fields rather than computed values.
     */
    var globalSmallPanelRatio = 0f
    var globalMediumPanelRatio = 0f
    var globalLargePanelRatio = 0f
    var modalMediumPanelRatio = 0f
    /**
     * Null means no tab container is attached to the modal panel.
     */
    var currentTab: BottomMenuTab? = null
    /**
     * Restored whenever the modal panel is shown without an explicit height and on every back
     * press.
     */
    var modalHalfExpandedRatio: Float = 0.55f
    /**
     * Called whenever the current tab is detached and when a sheet is swiped hidden; the default
     * does nothing.
     */
    var onInactivateBottomMenuOnSlide: () -> Unit = {}

    /**
     * Maps HIDDEN to HALF_EXPANDED so that a panel opened from a hidden sheet comes up halfway;
     * any other state is kept as it is.
     */
    private val modalPanelState: Int
        get() {
            val currentState = mapModalPanel.state
            return if (currentState == BottomSheetBehavior.STATE_HIDDEN) {
                BottomSheetBehavior.STATE_HALF_EXPANDED
            } else {
                currentState
            }
        }

    /**
     * Looks up the current tab's container by its tag and returns its child manager, or null if
     * the container isn't found.
     */
    internal val tabChildFragmentManager: FragmentManager?
        get() {
            return supportFragmentManager.findFragmentByTag(currentTab?.tag)?.childFragmentManager
        }

    /**
     * Only the modal sheet is considered; the global sheet's state doesn't affect this.
     */
    val isPanelVisible: Boolean get() = isModalPanelOpen


    /**
     * Scans only top-level fragments, not those inside a tab's child manager.
     */
    val isRecordTrackDrawerVisible: Boolean get() = supportFragmentManager.fragments.any { fragment -> fragment is RecordTrackFragment }


    // *********
    // UI CLEAR
    // *********
    fun clearBackStack() {
        // Pops every entry: the tab's child stack first, then the activity stack.
        tabChildFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun closeAllDrawers() {
        hideGlobalPanel()
        hideModalPanel()
        detachCurrentTab()
    }

    /**
     * Detaching rather than removing keeps the container in the manager, so showTab can reattach
     * it with its child fragments intact.
     */
    fun detachCurrentTab() {
        currentTab?.let { tab ->
            supportFragmentManager.findFragmentByTag(tab.tag)?.let {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.detach(it)
                transaction.commitAllowingStateLoss()
            }
        }

        onInactivateBottomMenuOnSlide()
        currentTab = null
        clearBackStack()
    }


    /**
     * Puts a fresh Layers fragment into whichever tab is current, without a back-stack entry, so
     * Back doesn't return to the previous content.
     */
    fun closeLayerTab() {
        currentTab?.let { tab ->
            supportFragmentManager.findFragmentByTag(tab.tag)?.let {
                val transaction = it.childFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.tab_container, Route.Layers.toFragment(),
                    BottomMenuTab.LAYERS_TAB.tag
                )
                transaction.commitAllowingStateLoss()
            }
        }
    }

    // *********
    // GET
    // *********

    fun getTopFragment(): Fragment {
        // Treats the last fragment in the manager's list as the top one; throws
        // IndexOutOfBoundsException when the manager holds no fragments.
        return supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
    }

    /**
     * COLLAPSED, DRAGGING and SETTLING all count as closed.
     */
    private val isModalPanelOpen: Boolean
        get() = mapModalPanel.state == BottomSheetBehavior.STATE_EXPANDED || mapModalPanel.state == BottomSheetBehavior.STATE_HALF_EXPANDED


    // *********
    // PANELS
    // *********

    /**
     * Dialog's panel with fixed user view
     */
    private fun showDialogPanel(route: Route) {
        // The dialog commits its own transaction through show(), under the tag "dialogFragment",
        // with no back-stack entry added here; any route whose fragment is not a
        // BottomSheetDialogFragment throws.
        val dialogFragment: Fragment = route.toFragment()
        when (dialogFragment) {
            is BottomSheetDialogFragment -> dialogFragment.show(supportFragmentManager, "dialogFragment")
            else -> throw IllegalArgumentException("Only BottomSheetDialogFragment can be used for showGlobalModalPanel()")
        }
    }

    /**
     * Map's panel swipeable with custom user view
     */
    private fun showGlobalPanel(route: Route, mapPanelHeight: Float) {
        val fragment: Fragment = route.toFragment()
        // The ratio is set even when the chosen state is EXPANDED, so a later swipe down stops at
        // this height.
        mapGlobalPanel.setHalfExpandedRatio(mapPanelHeight)
        // Matched by equality in order: small and medium lock swiping and open halfway, large
        // unlocks and expands, and any other value expands without changing the swipe lock. Before
        // init all three ratios are 0, so a height of 0 takes the small branch.
        val state: Int = when (mapPanelHeight) {
            globalSmallPanelRatio -> {
                mapGlobalPanel.setSwipeEnabled(false)
                BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            globalMediumPanelRatio -> {
                mapGlobalPanel.setSwipeEnabled(false)
                BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            globalLargePanelRatio -> {
                mapGlobalPanel.setSwipeEnabled(true)
                BottomSheetBehavior.STATE_EXPANDED
            }
            else -> BottomSheetBehavior.STATE_EXPANDED
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.globalPanel, fragment, fragment.navigationTag)

        // Each transaction's toString gives a distinct entry name, and the entry lets
        // onBackPressed pop the panel.
        fragmentTransaction.addToBackStack(fragmentTransaction.toString())
        fragmentTransaction.commitAllowingStateLoss()


        // commitAllowingStateLoss is asynchronous, so the sheet may start moving before the
        // fragment is attached.
        mapGlobalPanel.state = state
    }

    /**
     * The default stateExpanded is read at call time, so a hidden sheet opens half-expanded and a
     * visible one keeps its state.
     */
    fun showModalPanel(route: Route,
                       stateExpanded: Int = modalPanelState,
                       mapPanelHeight: Float = 0f) {
        val fragment = route.toFragment()
        var state = stateExpanded
        // Only modalMediumPanelRatio locks swiping and forces HALF_EXPANDED; other positive
        // heights change only the ratio. A height of 0 or less unlocks swiping and restores the
        // default ratio, e.g. 0.55.
        if (mapPanelHeight > 0f) {
            if (mapPanelHeight == modalMediumPanelRatio) {
                mapModalPanel.setSwipeEnabled(false)
                state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            mapModalPanel.setHalfExpandedRatio(mapPanelHeight)
        } else {
            mapModalPanel.setSwipeEnabled(true)
            mapModalPanel.setHalfExpandedRatio(modalHalfExpandedRatio)
        }

        // When no tab is attached, tabChildFragmentManager is null, every transaction call below
        // is skipped, and only the sheet state still changes.
        val transaction = if (route.addToChildBackStack) {
            tabChildFragmentManager?.beginTransaction()
        } else {
            supportFragmentManager.beginTransaction()
        }

        // Custom animations play only when the sheet is visible now and stays visible; opening
        // from hidden relies on the sheet's own slide.
        if (state != BottomSheetBehavior.STATE_HIDDEN && mapModalPanel.state != BottomSheetBehavior.STATE_HIDDEN) {
            transaction?.setCustomAnimations(
                route.fragmentAnimation.enter,
                route.fragmentAnimation.exit,
                route.fragmentAnimation.popEnter,
                route.fragmentAnimation.popExit
            )
        }

        // Child routes go into the tab container's stack; the rest replace the modal panel's
        // content directly.
        val container: Int =
            if (route.addToChildBackStack) R.id.tab_container else R.id.mapModalPanel

        transaction?.replace(container, fragment, fragment.navigationTag)
        transaction?.addToBackStack(transaction.toString())
        transaction?.commitAllowingStateLoss()

        // Skipping an equal state avoids restarting a settle that is already in progress.
        if (mapModalPanel.state != state) {
            mapModalPanel.state = state
        }
    }

    /**
     * Adds on top of R.id.container instead of replacing, so the screen underneath stays; the tag
     * is the class's toString.
     */
    fun showFullScreenFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.container, fragment, fragment.javaClass.toString())
        fragmentTransaction.addToBackStack(fragment.toString())
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun showTab(
        bottomMenuTab: BottomMenuTab,
        route: Route,
        @BottomSheetBehavior.State stateExpanded: Int = modalPanelState
    ) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        val tag = bottomMenuTab.tag

        // Switching tabs detaches the previous container in the same transaction that shows the
        // new one.
        if (currentTab != null && bottomMenuTab != currentTab) {
            supportFragmentManager.findFragmentByTag(currentTab?.tag)?.let {
                transaction.detach(it)
            }
        }

        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        // On a tab's first visit, executePendingTransactions runs the container commit at once, so
        // its child manager and tab_container exist before the child transaction uses them.
        if (fragment==null){
            val container = ContainerFragment()
            transaction.replace(R.id.mapModalPanel, container, tag)
            transaction.commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()

            val childTransaction =  container.childFragmentManager.beginTransaction()
            childTransaction.replace(R.id.tab_container, route.toFragment(), tag)
            childTransaction.commitAllowingStateLoss()

        }else{
            // On later visits the container is reattached and route is ignored, so the tab reopens
            // where it was left.
            transaction.attach(fragment)
            transaction.commitAllowingStateLoss()
        }

        currentTab = bottomMenuTab

        // Tab routes use the same state rule as showModalPanel unless navigateTo passes EXPANDED.
        if (mapModalPanel.state != stateExpanded) {
            mapModalPanel.state = stateExpanded
        }
    }

    fun navigateTo(route: Route) {
        log(Log.DEBUG, "APP_NAVIGATION: navigateTo $route")

        // Routes flagged clearBackStack empty both stacks before their surface is shown.
        if (route.clearBackStack) {
            clearBackStack()
        }

        when (route) {
            // SPECIAL - tab's fragment with own BackStack in modalPanel

            Route.Layers -> showTab(BottomMenuTab.LAYERS_TAB, route)
            is Route.Content -> showTab(BottomMenuTab.CONTENT_TAB, route)
            Route.Maps -> showTab(BottomMenuTab.OFFLINE_MAPS_TAB, route)
            // Profile and Search always open fully expanded; the other tabs open halfway from
            // hidden or keep the current state.
            Route.Profile -> showTab(BottomMenuTab.PROFILE_TAB, route, BottomSheetBehavior.STATE_EXPANDED)
            Route.Search -> showTab(BottomMenuTab.SEARCH_TAB, route, BottomSheetBehavior.STATE_EXPANDED)

            // MODAL PANEL FRAGMENTS
            is Route.AcceptSharedDialog -> showDialogPanel(route)
            Route.HideMapToolsDialog -> showDialogPanel(route)
            is Route.Waypoint -> {
                // The camera is pointed at the feature before its panel opens.
                setupCameraListener.setupCamera(route.location)
                showModalPanel(route)
            }
            is Route.Line -> {
                setupCameraListener.setupCamera(route.location)
                showModalPanel(route)
            }
            is Route.Polygon -> {
                setupCameraListener.setupCamera(route.location)
                showModalPanel(route)
            }
            is Route.RecordTrack -> {
                setupCameraListener.setupCamera(route.location)
                showModalPanel(route)
            }

            is Route.FeatureEdit -> showModalPanel(route, mapPanelHeight = modalMediumPanelRatio)
            is Route.CreateWaypoint -> {
                // Hides the sheet first, then reopens it at the locked medium height.
                hideModalPanel()
                showModalPanel(route, mapPanelHeight = modalMediumPanelRatio)
            }
            is Route.CollectionDetails -> showModalPanel(route)
            is Route.CollectionDeleteDialog -> showDialogPanel(route)
            is Route.AddFeatureToCollection -> showModalPanel(route)
            is Route.AddPhotoToFeature -> showDialogPanel(route)
            is Route.FeaturePhotos -> showGlobalPanel(route, globalLargePanelRatio)
            is Route.FeaturePhotosOptionsDialog -> showDialogPanel(route)
            Route.ContentSortDialog -> showDialogPanel(route)
            is Route.LayerCategories -> showModalPanel(route)
            is Route.LayerCategoryDetails -> showModalPanel(route)
            // Medium height locks swiping and opens halfway.
            Route.AddRecordTrack -> showGlobalPanel(route, globalMediumPanelRatio)


            // The modal sheet is hidden so it doesn't sit over the full-screen page.
            Route.NewOfflineMap -> {
                hideModalPanel()
                showFullScreenFragment(route.toFragment())
            }

            is Route.OfflineMapDetails -> {
                // setupCamera takes a Location, so one is built from the route's coordinates.
                setupCameraListener.setupCamera(Location(String()).also {
                    it.longitude = route.longitude
                    it.latitude = route.latitude
                })
                showModalPanel(route)
            }

            is Route.OfflineMapDeleteOptionsDialog -> showDialogPanel(route)
            is Route.AboutLocation -> showGlobalPanel(route, globalMediumPanelRatio)
            // The smallest height keeps swiping locked so the map stays usable.
            Route.MeasureDistance -> showGlobalPanel(route, globalSmallPanelRatio)
            is Route.MoveWaypoint -> {
                // The modal panel is hidden so only the small global panel stays over the map.
                hideModalPanel()
                showGlobalPanel(route, globalSmallPanelRatio)
            }
            Route.Diagnostics,
            Route.DiagnosticsDetails -> showModalPanel(route)

            Route.AppearanceDialog,
            Route.CoordinatesSystemDialog,
            Route.ResetLayerOrderingDialog,
            Route.MapToolsLocationDialog -> showDialogPanel(route)
        }
    }

    /**
     * Returns this so the call can be chained where the activity creates the router.
     */
    fun init(
        supportFragmentManager: FragmentManager,
        mapModalPanel: LockableBottomSheetBehavior<FrameLayout>,
        mapGlobalPanel: LockableBottomSheetBehavior<FrameLayout>
    ): NavigationRouter {
        this.supportFragmentManager = supportFragmentManager
        this.mapModalPanel = mapModalPanel
        this.mapGlobalPanel = mapGlobalPanel
        val screenHeight = windowManager.getScreenHeight()

        val displayHeightMedium = appContext.resources.getDimension(R.dimen.global_map_panel_height_medium)
        val displayHeightSmall = appContext.resources.getDimension(R.dimen.global_map_panel_height_small)

        // Each ratio is a dimension in pixels over screen height in pixels: 300 px on a 2000 px
        // screen gives 0.15.
        globalSmallPanelRatio = displayHeightSmall / screenHeight.toFloat()
        globalMediumPanelRatio = displayHeightMedium / screenHeight.toFloat()
        val displayHeightLarge = appContext.resources.getDimension(R.dimen.global_map_panel_height_large)
        globalLargePanelRatio = displayHeightLarge / screenHeight.toFloat()

        val displayHeightMediumModal = appContext.resources.getDimension(R.dimen.modal_map_panel_height_medium)
        modalMediumPanelRatio = displayHeightMediumModal / screenHeight.toFloat()

        // Both sheets start hidden and register this object so onStateChanged sees their changes.
        mapGlobalPanel.state = BottomSheetBehavior.STATE_HIDDEN
        mapGlobalPanel.addBottomSheetCallback(this)

        mapModalPanel.setHalfExpandedRatio(modalHalfExpandedRatio)
        val peekHeight = appContext.resources.getDimension(R.dimen.modal_map_panel_peek_height).toInt()
        // Passing true animates the change if the sheet is already laid out.
        mapModalPanel.setPeekHeight(peekHeight, true)
        mapModalPanel.state = BottomSheetBehavior.STATE_HIDDEN
        mapModalPanel.addBottomSheetCallback(this)

        return this
    }


    /**
     * Returns true when the press was handled and false to let the caller act. Swipe and the
     * default ratio are reset first, whatever branch follows.
     */
    fun onBackPressed(): Boolean {
        mapModalPanel.setSwipeEnabled(true)
        mapModalPanel.setHalfExpandedRatio(modalHalfExpandedRatio)

        return when (supportFragmentManager.backStackEntryCount) {
            // With an empty activity stack, a tab's child stack is popped one entry at a time and,
            // once it is empty, the sheet is hidden and the tab detached. Without a tab the press
            // is not handled.
            0 -> {
                if (currentTab != null) {
                    if ((tabChildFragmentManager?.backStackEntryCount ?: 0) > 0) {
                        mapModalPanel.state = modalPanelState
                        mapModalPanel.setSwipeEnabled(true)
                        mapModalPanel.setHalfExpandedRatio(modalHalfExpandedRatio)
                        tabChildFragmentManager?.popBackStack()


                    } else {
                        hideModalPanel()
                        detachCurrentTab()
                    }

                    return true
                }
                false
            }
            // With one entry, the photo slider is simply popped; any other fragment closes every
            // panel and tab.
            1 -> {
                when {
                    getTopFragment() is FeaturePhotosSliderFragment -> {
                        supportFragmentManager.popBackStack()
                        true
                    }
                    else -> {
                        closeAllDrawers()
                        clearBackStack()
                        detachCurrentTab()
                        true
                    }
                }
            }
            else -> {
                // With two or more entries only the top one is popped.
                supportFragmentManager.popBackStack()
                true
            }
        }
    }

    /**
     * Swiping is unlocked again so the next global panel starts unlocked unless its height locks
     * it.
     */
    fun hideGlobalPanel() {
        mapGlobalPanel.setSwipeEnabled(true)
        mapGlobalPanel.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun hideModalPanel() {
        mapModalPanel.state = BottomSheetBehavior.STATE_HIDDEN
    }


    /**
     * Only the global sheet is affected; the modal sheet's lock is set by showModalPanel and
     * onBackPressed.
     */
    fun disableSwipe() {
        mapGlobalPanel.setSwipeEnabled(false)
    }

    fun expandModalPanel() {
        mapModalPanel.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Required by BottomSheetCallback; slide offsets are not used.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, @BottomSheetBehavior.State newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> isDragging = true
            BottomSheetBehavior.STATE_SETTLING -> {
                log(Log.DEBUG, "STATE_SETTLING")
            }
            // Only a hide that follows a user drag detaches the tab and hides the keyboard;
            // hideModalPanel leaves isDragging false, so the tab stays attached.
            BottomSheetBehavior.STATE_HIDDEN -> {
                if (isDragging) {
                    onInactivateBottomMenuOnSlide()
                    KeyboardHelper.hide(bottomSheet)
                    detachCurrentTab()
                }
                isDragging = false
            }
            // Collapsing while the photo slider is on top pops it, the same as Back would.
            BottomSheetBehavior.STATE_COLLAPSED -> if (getTopFragment() is FeaturePhotosSliderFragment) supportFragmentManager.popBackStack()
            BottomSheetBehavior.STATE_HALF_EXPANDED -> isDragging = false
            BottomSheetBehavior.STATE_EXPANDED -> isDragging = false
            else -> {
            }
        }
    }


}
