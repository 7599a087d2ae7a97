/*
 * Hosts the home map screen, a bottom navigation bar and two bottom-sheet panels, all driven
 * through the injected NavigationRouter. A launch with no logged-in user sends the user to
 * LoginActivity instead. Notification extras and dynamic links are turned into routes both at
 * creation and in onNewIntent. The back button, menu taps and panel slides share selectedItemId to
 * track which item's panel is open. Offline mode follows connectivity unless the user changed it
 * manually. It is re-checked on resume, because the connectivity receiver is registered only while
 * the activity is resumed.
 */
package com.valrinor.ui.main

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.esri.arcgisruntime.mapping.view.MapView
import com.valrinor.R
import com.valrinor.etc.LockableBottomSheetBehavior
import com.valrinor.etc.managers.hasInternet
import com.valrinor.etc.observer.observeFreshly
import com.valrinor.etc.showTopToast
import com.valrinor.receiver.ConnectivityBroadcastReceiver
import com.valrinor.receiver.listener.ConnectionStateChange
import com.valrinor.service.manager.DownloadServiceNotificationManager
import com.valrinor.ui.login.LoginActivity
import com.valrinor.ui.main.home.HomeFragment
import com.valrinor.ui.main.home.extentions.getDynamicLink
import com.valrinor.ui.main.navigation.NavigationRouter
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.feature.track.services.managers.RecordingTrackNotificationManager
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(R.layout.activity_main), MapContainer {

    @Inject
    lateinit var connectionManager: ConnectivityManager

    @Inject
    lateinit var connectionStateChange: ConnectionStateChange

    @Inject
    lateinit var connectivityBroadcastReceiver: ConnectivityBroadcastReceiver

    @Inject
    lateinit var navigationRouter: NavigationRouter

    private lateinit var mapModalPanel: FrameLayout
    private lateinit var globalPanel: FrameLayout

    private lateinit var navView: BottomNavigationView
    private val viewModel: MainViewModel by viewModels()

    /**
     * -1 means no menu item's panel is open. The listener compares it to detect a reselect, and it
     * is reset when the router reports that the panel slid away.
     */
    private var selectedItemId = -1

    override fun mapView(): MapView {
        return getHomeFragment().mapView
    }

    private fun handleDynamicLink(intent: Intent?) {
        intent?.let { it.getDynamicLink { navigationRouter.navigateTo(Route.AcceptSharedDialog(it)) } }
    }

    private fun handleNotificationIntent(intent: Intent?) {
        // A track-recording extra wins: because of the early return, an intent carrying both
        // extras opens only AddRecordTrack.
        val isTrackRecording = intent?.getBooleanExtra(RecordingTrackNotificationManager.IS_TRACK_RECORDING, false)
        if (isTrackRecording == true) {
            navigationRouter.navigateTo(Route.AddRecordTrack)
            return
        }

        val isMapDownloadingNotification =
            intent?.getBooleanExtra(DownloadServiceNotificationManager.IS_MAP_DOWNLOADING, false)
        if (isMapDownloadingNotification == true) navigationRouter.navigateTo(Route.Maps)
    }

    override fun onBackPressed() {

        val homeFragment = getHomeFragment()
        val isFabOpen = homeFragment.btnFabMenu.isMenuOpen()
        // Evaluated before the when, so the router sees every back press, including one that only
        // closes the FAB menu.
        val isHandledByRouter = navigationRouter.onBackPressed()

        // The default back behaviour runs only when the FAB menu was closed and the router did not
        // consume the press.
        when {
            isFabOpen -> getHomeFragment().btnFabMenu.closeMenu()
            !isHandledByRouter -> super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapModalPanel = findViewById(R.id.mapModalPanel)
        globalPanel = findViewById(R.id.globalPanel)

        navView = findViewById(R.id.nav_view)

        // With no logged-in user, the activity hands off to login and finishes before the router
        // or any listeners are wired.
        if (userPreferencesRepository.loggedInUserId.isEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }

        // Both casts require the layout to declare LockableBottomSheetBehavior on these panels;
        // any other behavior throws ClassCastException.
        val mapModalSheetBehavior = BottomSheetBehavior.from(mapModalPanel) as LockableBottomSheetBehavior<FrameLayout>

        val globalPanelSheetBehavior = BottomSheetBehavior.from(globalPanel) as LockableBottomSheetBehavior<FrameLayout>

        navigationRouter.init(
            supportFragmentManager,
            mapModalSheetBehavior,
            globalPanelSheetBehavior
        )
        // When the router reports the panel slid away, menu items are made uncheckable so none
        // appears selected, and reselect tracking is cleared.
        navigationRouter.onInactivateBottomMenuOnSlide = {
            navView.menu.setGroupCheckable(0, false, true)
            selectedItemId = -1
        }

        handleNotificationIntent(intent)

        navView.setOnNavigationItemSelectedListener(navItemSelectedListener)
        // Group 0 starts non-checkable, so no item looks selected until the first tap enables
        // checking.
        navView.menu.setGroupCheckable(0, false, true)
        handleDynamicLink(intent)
        // A manual offline toggle takes precedence; only when there is none does the live
        // connection state set offline mode.
        if (!connectionStateChange.manuallyChanged) {
            userPreferencesRepository.isOfflineNow = !connectionManager.hasInternet()
        }
        // Going online triggers the view model's sign-in, which runs only when no refresh token is
        // stored.
        userPreferencesRepository.offlineModeLiveData.observe(this) { isOffline ->
            onOfflineModeChanged(isOffline)
        }

        viewModel.appearanceModeLiveData.observeFreshly(this) { appearanceEnum ->
            appearanceEnum?.let { onAppearanceModeChanged(it) }
        }
    }

    /**
     * A running (singleTask) activity gets notification extras and dynamic links here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
        handleDynamicLink(intent)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, so the receiver is registered only while
        // the activity is resumed.
        unregisterReceiver(connectivityBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connectivityBroadcastReceiver, intentFilter)
        if (!connectionStateChange.manuallyChanged) {
            userPreferencesRepository.isOfflineNow = !connectionManager.hasInternet()
        }


    }

    private fun onOfflineModeChanged(isOffline: Boolean) {
        if (!isOffline) viewModel.signInAfterOffline()
    }

    /**
     * The first appearance emission after launch only applies the mode; later ones also open
     * Profile first. Because the flag lives in the view model, it survives activity recreation.
     */
    private fun onAppearanceModeChanged(appearanceEnum: AppearanceEnum) {
        if (viewModel.isActivityLaunched) {
            navigationRouter.navigateTo(Route.Profile)
        }
        viewModel.isActivityLaunched = true
        setPreferredAppearanceMode(appearanceEnum)
    }

    private val navItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->

            if (navigationRouter.isPanelVisible && selectedItemId == item.itemId) { // Reselecting the shown item closes the panels
                // Tapping the item whose panel is already visible closes all panels instead of
                // reopening it.
                navigationRouter.closeAllDrawers()
                return@OnNavigationItemSelectedListener true
            }

            selectedItemId = item.itemId

            // Checking is enabled here so that the tapped item shows as selected.
            navView.menu.setGroupCheckable(0, true, true)

            val homeFragment = getHomeFragment()
            val fabMenu = homeFragment.btnFabMenu
            if (fabMenu.isMenuOpen()) {
                fabMenu.closeMenu()
            }

            when (item.itemId) {
                R.id.navigation_offline_maps -> {
                    navigationRouter.navigateTo(Route.Maps)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_profile -> {
                    navigationRouter.navigateTo(Route.Profile)
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_saved -> {
                    navigationRouter.navigateTo(Route.Content())
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_search -> {
                    // Offline, search shows a toast and returns false, so the item is not shown as
                    // selected, although selectedItemId already holds its id.
                    return@OnNavigationItemSelectedListener if (userPreferencesRepository.isNotOfflineMode) {
                        navigationRouter.navigateTo(Route.Search)
                        true
                    } else {
                        val message = getString(R.string.no_internet)
                        message.showTopToast(this)
                        false
                    }
                }
                R.id.navigation_layers -> {
                    navigationRouter.navigateTo(Route.Layers)
                    return@OnNavigationItemSelectedListener true
                }
                else -> return@OnNavigationItemSelectedListener false
            }
        }

    /**
     * Throws if main_container holds no fragment or a fragment other than HomeFragment.
     */
    private fun getHomeFragment() =
        supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment

}
