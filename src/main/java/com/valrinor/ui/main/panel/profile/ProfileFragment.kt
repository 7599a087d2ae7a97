/*
 * Shows the signed-in user's profile in a drawer panel: name, avatar, build text and a list of
 * preference rows, and sends taps on those rows to dialogs, screens, web pages or an email app.
 * Until the view model's profile LiveData emits a user, only the loading state shows. That
 * emission fills the views, then registers the other observers and click listeners, which close
 * over that user. Logout runs as a chain: a confirmation dialog, a delayed unsynced-data check in
 * the view model, an optional reconcile dialog, then clearing of stored data, stopping of three
 * services and a process restart.
 */
package com.valrinor.ui.main.panel.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.provider.Browser
import android.view.View
import android.webkit.CookieManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.valrinor.R
import com.valrinor.database.entity.UserEntity
import com.valrinor.etc.Constants
import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.etc.managers.preferences.CleanSharedPreferencesUseCase
import com.valrinor.etc.observer.observeFreshly
import com.valrinor.ui.base.views.BaseProgressButton
import com.valrinor.ui.main.navigation.enums.Route
import com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService
import com.valrinor.ui.main.panel.feature.wayback.GoToService
import com.valrinor.ui.main.panel.profile.adapter.ProfileRecyclerAdapter
import com.valrinor.ui.main.panel.profile.adapter.enums.PreferencesEnum
import com.valrinor.ui.main.panel.profile.dialogs.LogoutDialogFragment
import com.valrinor.ui.main.panel.profile.dialogs.ReconcileItemsDialogFragment
import com.valrinor.ui.main.panel.profile.helper.PreferencesListCreateUseCase
import com.valrinor.ui.main.panel.profile.preferences.enums.AppearanceEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.CoordinatesSystemEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum
import com.valrinor.ui.main.sync.sevices.DownloadPhotosService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_main_profile) {

    @Inject lateinit var cleanSharedPreferencesUseCase: CleanSharedPreferencesUseCase
    @Inject lateinit var configDataProvider: ConfigDataProvider
    @Inject lateinit var preferencesListCreateUseCase: PreferencesListCreateUseCase
    /**
     * These view fields are bound in onViewCreated; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileViewContainer: NestedScrollView
    private lateinit var progressBar: ProgressBar
    private lateinit var profileUserName: TextView
    private lateinit var preferencesRecyclerView: RecyclerView
    private lateinit var profileUserPhoto: ImageView
    private lateinit var btnProfileLogout: BaseProgressButton
    private lateinit var twVersion: TextView
    private lateinit var brnProfileAccountSetting: View
    private lateinit var btnClose: ImageView
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * One adapter instance lives for the whole fragment. Its list and click callback are
     * reassigned each time the profile emits.
     */
    private val preferencesAdapter: ProfileRecyclerAdapter by lazy { ProfileRecyclerAdapter() }
    /**
     * Stops a second reconcile dialog from stacking when hasNotSyncedData emits true again. Only
     * the dialog's cancel callback resets it; choosing logout leaves it true because the process
     * restarts.
     */
    private var reconcileDialogShown: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the view with this id in the layout has another
        // type.
        profileViewContainer = find(view, R.id.profile_view_container) as NestedScrollView
        progressBar = find(view, R.id.progressBar) as ProgressBar
        profileUserName = view.findViewById(R.id.profile_user_name)
        preferencesRecyclerView = view.findViewById(R.id.preferences_recycler_view)
        profileUserPhoto = view.findViewById(R.id.profile_user_photo)
        btnProfileLogout = view.findViewById(R.id.btn_profile_logout)
        twVersion = view.findViewById(R.id.tw_version)
        brnProfileAccountSetting = view.findViewById(R.id.brn_profile_account_setting)
        btnClose = view.findViewById(R.id.btn_close)

        // The profile is requested before the observer is attached. This is harmless because
        // LiveData hands its latest value to a newly active observer.
        profileViewModel.getUserProfile()
        profileViewModel.profileLiveData.observe(viewLifecycleOwner) { user: UserEntity ->
            profileViewContainer.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            // For first name "Ann" and last name "Lee" this gives "Ann\nLee", so the name shows on
            // two lines. String.format prints a null name as "null".
            val userFullName = "%s\n%s".format(user.firstName, user.lastName)
            profileUserName.text = userFullName
            // With a null or empty avatar Glide is not called, and the image view keeps the
            // drawable from the layout. A failed load shows ic_profile_default instead.
            if (!user.avatar.isNullOrEmpty()) {
                Glide.with(requireContext())
                    .load(user.avatar)
                    .error(R.drawable.ic_profile_default)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileUserPhoto)
            }

            // The list is built here and rebuilt from the view model by each on...Changed handler.
            preferencesAdapter.profilePreferencesList = profileViewModel.getPreferencesList()
            preferencesRecyclerView.adapter = preferencesAdapter

            // Logout can only be tapped after a profile has loaded.
            btnProfileLogout.button.isEnabled = true

            // Fixed values are passed into the profile_build format string.
            twVersion.text = getString(R.string.profile_build, "1.0.5", 2783)

            observeViewModel()
            setupListeners(user)
        }
    }

    override fun onPause() {
        preferencesRecyclerView.isNestedScrollingEnabled = false
        super.onPause()
    }

    override fun onResume() {
        preferencesRecyclerView.isNestedScrollingEnabled = true
        super.onResume()
    }

    /**
     * Only ever called with the emitted user. With null, no cookies or headers are set, but the
     * page still opens.
     */
    private fun setupListeners(userProfile: UserEntity?) {
        brnProfileAccountSetting.setOnClickListener {
            // Both stored cookie strings must be non-empty. Each is then set whole, attributes
            // included, for the accounts host.
            if (!userProfile?.ghGatekeeper.isNullOrEmpty() && !userProfile?.ghGatekeeperRefresh.isNullOrEmpty()) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.acceptCookie()
                cookieManager.setCookie(
                    "accounts.app.example",
                    userProfile?.ghGatekeeper
                )
                cookieManager.setCookie(
                    "accounts.app.example",
                    userProfile?.ghGatekeeperRefresh
                )
            }

            // The account settings address comes from the remote config.
            val intent = Intent(
                Intent.ACTION_VIEW,
                configDataProvider.configData.URL_GH_USER_ACCOUNT_SETTINGS_PAGE.toUri()
            )
            // Headers use the parsed values, not the raw strings. For "k=;Path=/" the parsed value
            // is "", so cookies are set but no headers are attached.
            val ghGatekeeper = extractGhGatekeeper(userProfile)
            val ghGatekeeperRefresh = extractGhGatekeeperRefresh(userProfile)
            if (!ghGatekeeper.isNullOrEmpty() && !ghGatekeeperRefresh.isNullOrEmpty()) {
                val headerData = Bundle()
                headerData.putString(
                    Constants.COOKIE_GATEKEEPER,
                    extractGhGatekeeper(userProfile)
                )

                headerData.putString(
                    Constants.COOKIE_GATEKEEPER_REFRESH,
                    extractGhGatekeeperRefresh(userProfile)
                )

                // Browser.EXTRA_HEADERS takes a Bundle of header names to values, which the
                // browser sends with the request.
                intent.putExtra(Browser.EXTRA_HEADERS, headerData)
            }
            startActivity(intent)
        }

        btnClose.setOnClickListener {
            navigationRouter.closeAllDrawers()
        }

        // Rows not listed in this when do nothing on tap.
        preferencesAdapter.onItemClickCallback = {
            when (it) {
                PreferencesEnum.PREFERENCES_APPEARANCE -> {
                    navigationRouter.navigateTo(Route.AppearanceDialog)
                }
                PreferencesEnum.PREFERENCES_MAP_TOOL_LOCATION -> {
                    navigationRouter.navigateTo(Route.MapToolsLocationDialog)
                }
                PreferencesEnum.PREFERENCES_COORDINATE_SYSTEM -> {
                    navigationRouter.navigateTo(Route.CoordinatesSystemDialog)
                }
                PreferencesEnum.PREFERENCES_HIDE_MAP_COORDINATE -> {
                    navigationRouter.navigateTo(Route.HideMapToolsDialog)
                }
                PreferencesEnum.PREFERENCES_RESET_LAYER_ORDERING -> {
                    navigationRouter.navigateTo(Route.ResetLayerOrderingDialog)
                }
                PreferencesEnum.PREFERENCES_DIAGNOSTICS -> {
                    navigationRouter.navigateTo(Route.Diagnostics)
                }
                PreferencesEnum.PREFERENCES_FEEDBACK -> {
                    openUrl(configDataProvider.configData.FEEDBACK_URL)
                }
                PreferencesEnum.PREFERENCES_FAQ -> {
                    openUrl(configDataProvider.configData.FAQ_URL)
                }
                PreferencesEnum.PREFERENCES_SUPPORT -> {
                    // ACTION_SENDTO with a mailto: URI matches only email apps. If none is
                    // installed, ActivityNotFoundException leads to the contact page in a browser
                    // instead.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data =
                        "mailto:${configDataProvider.configData.PARAM_GH_SUPPORT_EMAIL}".toUri()
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val intent: Intent = Intent(
                            Intent.ACTION_VIEW,
                            configDataProvider.configData.URL_GH_CONTACT_US_PAGE.toUri()
                        )

                        startActivity(intent)
                    }
                }
                else -> {}
            }
        }

        // After the user confirms, the unsynced-data check is posted DELAY_TO_SKIP_PROGRESS ms
        // later. Its answer returns through hasNotSyncedDataLiveData to onNotSyncedDataChanged.
        // Cancelling only hides the button's progress.
        btnProfileLogout.setOnClickListener {
            LogoutDialogFragment().run {
                logOutClickListener = {
                    Handler().postDelayed({
                        profileViewModel.hasNotSyncedData()
                    }, DELAY_TO_SKIP_PROGRESS)
                }
                logOutCanceledClickListener = {
                    btnProfileLogout.hideProgress()
                }
                show(this@ProfileFragment.childFragmentManager, "LogoutDialogFragment")
            }

        }
    }

    /**
     * The hasNotSyncedData stream drives logout. The other four streams only refresh the
     * preference rows.
     */
    private fun observeViewModel() {
        profileViewModel.hasNotSyncedDataLiveData.observeFreshly(viewLifecycleOwner) {
            onNotSyncedDataChanged(it)
        }

        profileViewModel.appearanceModeLiveData.observeFreshly(viewLifecycleOwner) {
            onAppearanceChanged(it)
        }
        profileViewModel.coordinateSystemLiveData.observeFreshly(viewLifecycleOwner) {
            onCoordinatesSystemChanged(it)
        }
        profileViewModel.doHideMapCoordinatesLiveData.observeFreshly(viewLifecycleOwner) {
            onHideCoordinatesChanged(it)
        }
        profileViewModel.mapToolLocationLiveData.observeFreshly(viewLifecycleOwner) {
            onMapToolLocationChanged(it)
        }
    }

    /**
     * The four handlers below ignore their argument. Each rebuilds the whole list from the view
     * model and redraws every row through notifyDataSetChanged.
     */
    private fun onAppearanceChanged(appearance: AppearanceEnum?) {
        preferencesAdapter.profilePreferencesList = profileViewModel.getPreferencesList()
        preferencesAdapter.notifyDataSetChanged()
    }

    private fun onCoordinatesSystemChanged(coordinatesSystem: CoordinatesSystemEnum?) {
        preferencesAdapter.profilePreferencesList = profileViewModel.getPreferencesList()
        preferencesAdapter.notifyDataSetChanged()
    }

    private fun onHideCoordinatesChanged(hideMapCoordinates: HideMapCoordinatesEnum?){
        preferencesAdapter.profilePreferencesList = profileViewModel.getPreferencesList()
        preferencesAdapter.notifyDataSetChanged()
    }

    private fun onMapToolLocationChanged(mapToolLocation: MapToolsLocationEnum?) {
        preferencesAdapter.profilePreferencesList = profileViewModel.getPreferencesList()
        preferencesAdapter.notifyDataSetChanged()
    }

    /**
     * True shows the reconcile dialog at most once at a time; logging out from that dialog calls
     * logout(), and cancelling resets the flag and hides progress. False logs out at once, with no
     * second prompt.
     */
    private fun onNotSyncedDataChanged(hasNotSyncedData: Boolean) {
        if (hasNotSyncedData) {
            if (!reconcileDialogShown) {
                ReconcileItemsDialogFragment().apply {
                    reconcileItemLogoutClickListener = {
                        logout()
                    }
                    reconcileItemCanceledClickListener = {
                        reconcileDialogShown = false
                        btnProfileLogout.hideProgress()
                    }
                    show(
                        this@ProfileFragment.childFragmentManager,
                        "ReconcileItemsDialogFragment"
                    )
                }
                reconcileDialogShown = true
            }
        } else {
            logout()
        }
    }

    /**
     * Order: wipe stored preferences, let the view model log out, stop the tracking, go-to and
     * photo download services, and then restart. The restart is posted 500 ms later rather than
     * run inline.
     */
    private fun logout() {
        cleanSharedPreferencesUseCase.cleanAllData()
        profileViewModel.logout()
        RecordingTrackService.finish(requireContext())
        GoToService.finish(requireContext())
        DownloadPhotosService.stopDownload(requireContext())
        Handler().postDelayed({
            restartApp()
        }, 500)
    }

    /**
     * Builds a task-restarting intent for the package's launch activity and starts it. It then
     * ends the process with status 0, so the app comes back in a fresh process.
     */
    private fun restartApp() {
        val packageManager: PackageManager = requireContext().packageManager
        val intent: Intent? = packageManager.getLaunchIntentForPackage(requireContext().packageName)
        val componentName = intent?.component
        val mainIntent = Intent.makeRestartActivityTask(componentName)
        startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    /**
     * Serves the feedback and FAQ rows. Any app that handles ACTION_VIEW for the url may open it.
     */
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url.toUri()
        startActivity(intent)
    }

    // Takes the cookie value between the first "=" and the following ";", if any
    private fun extractGhGatekeeper(userProfile: UserEntity?): String? {
        // For "name=abc; Path=/" this yields "abc", and for "name=abc" too. Without "=" the
        // search starts at index 0.
        return userProfile?.ghGatekeeper?.let {
            it.substring(it.indexOf("=") + 1).run {
                substringBefore(";")
            }
        }
    }

    /**
     * Parses the refresh cookie the same way as extractGhGatekeeper. The result is null when the
     * profile or its field is null.
     */
    private fun extractGhGatekeeperRefresh(userProfile: UserEntity?): String? {
        return userProfile?.ghGatekeeperRefresh?.let {
            it.substring(it.indexOf("=") + 1).run {
                substringBefore(";")
            }
        }
    }

    companion object {
        /**
         * Milliseconds between confirming logout and starting the unsynced-data check.
         */
        const val DELAY_TO_SKIP_PROGRESS = 200L
    }
}
