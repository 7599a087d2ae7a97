/*
 * Exercises three panel features with their real collaborators, wired by hand on a fresh
 * PanelsTestEnvironment for each test: the distance-measuring view model, the profile view model
 * with its stored settings and sync check, and recent-search storage with its list row holder.
 * Results arrive asynchronously, so every step waits with idleUntil or await, which keep the main
 * looper running until a condition holds. The environment is closed after each test, which
 * releases both databases and stops the local backend.
 */
package com.valrinor.ui.main.panel

import android.app.Application
import android.net.ConnectivityManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.valrinor.R
import com.valrinor.api.usecases.SignOutBackendUseCase
import com.valrinor.api.usecases.features.RemoveCollectionFromFeatureBackendUseCase
import com.valrinor.api.usecases.features.RemoveFeatureBackendUseCase
import com.valrinor.api.usecases.features.SaveFeatureBackendUseCase
import com.valrinor.api.usecases.features.UpdateFeatureBackendUseCase
import com.valrinor.api.usecases.layers.FetchLayersBackendUseCase
import com.valrinor.api.usecases.photos.FetchPhotoByIdBackendUseCase
import com.valrinor.api.usecases.photos.FetchPhotoIdBackendUseCase
import com.valrinor.database.entity.ReconciliationEntity
import com.valrinor.database.entity.SearchRecentEntity
import com.valrinor.database.entity.UserEntity
import com.valrinor.ui.main.home.repository.FeatureBackendRepository
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import com.valrinor.ui.main.home.usecases.photos.UpdateFeaturePhotosUseCase
import com.valrinor.ui.main.home.usecases.photos.UploadPhotoUseCase
import com.valrinor.ui.main.home.usecases.reconcile.FetchAllReconcileEntitiesUseCase
import com.valrinor.ui.main.home.usecases.reconcile.FindReconcileEntityExistenceUseCase
import com.valrinor.ui.main.panel.measure.MeasureDistanceViewModel
import com.valrinor.ui.main.panel.profile.ProfileViewModel
import com.valrinor.ui.main.panel.profile.adapter.enums.PreferencesEnum
import com.valrinor.ui.main.panel.profile.helper.PreferencesListCreateUseCase
import com.valrinor.ui.main.panel.profile.preferences.enums.CoordinatesSystemEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.HideMapCoordinatesEnum
import com.valrinor.ui.main.panel.profile.preferences.enums.MapToolsLocationEnum
import com.valrinor.ui.main.panel.profile.usecases.GetUserProfileUseCase
import com.valrinor.ui.main.panel.search.adapter.holder.SearchRecentViewHolder
import com.valrinor.ui.main.panel.search.usecases.FetchRecentSearchResultUseCase
import com.valrinor.ui.main.panel.search.usecases.SaveSearchRequestUseCase
import com.valrinor.ui.main.sync.reconciliation.CreateReconcileEntityRepository
import com.valrinor.ui.main.sync.usecases.layers.SyncLayersUseCase
import com.valrinor.ui.main.sync.usecases.layers.mapper.LayerModelToLayerEntityMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Distance measuring, the profile's settings and recent searches, built as Hilt builds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeasureProfileSearchTest {
    /**
     * lateinit because setUp makes a new environment for every test, so no database rows,
     * preferences or server state carry over from one test to the next.
     */
    private lateinit var env: PanelsTestEnvironment

    @Before
    fun setUp() {
        env = PanelsTestEnvironment()
    }

    @After
    fun tearDown() = env.close()

    @Test
    fun measuringSumsTheLegsBetweenTheTappedPointsUntilCleared() {
        // The measuring view model is built on the feature-saving use case and the full backend
        // repository chain, assembled in the same shape as the environment's other collaborators.
        val measure = MeasureDistanceViewModel(
            SaveFeatureUseCase(env.db.featuresDao(), env.prefs),
            FeatureBackendRepository(
                env.prefs,
                CreateReconcileEntityRepository(
                    env.db.reconciliationDao(), env.gson, env.prefs, FindReconcileEntityExistenceUseCase(env.db.reconciliationDao())
                ),
                SaveFeatureBackendUseCase(env.mapsApi, env.context), UpdateFeatureBackendUseCase(env.mapsApi, env.context),
                RemoveFeatureBackendUseCase(env.mapsApi, env.context),
                RemoveCollectionFromFeatureBackendUseCase(env.mapsApi, env.context), FetchPhotoIdBackendUseCase(env.mapsApi),
                UploadPhotoUseCase(env.authRepository, env.geoApi), FetchPhotoByIdBackendUseCase(env.mapsApi),
                UpdateFeatureUseCase(env.db.featuresDao()), UpdateFeaturePhotosUseCase(env.db.photosDao())
            )
        )
        val overlay = GraphicsOverlay()

        // Each tap adds graphics to the overlay and extends the measured path by one leg.
        measure.addMeasureDistanceIcon(env.context, overlay, 44.0, -110.0)
        measure.addMeasureDistanceIcon(env.context, overlay, 44.0, -109.0)
        // The distance is a string with two decimals; one leg along latitude 44 from longitude
        // -110 to -109 gives 79.99.
        env.idleUntil { measure.distanceLiveData.value == "79.99" }
        measure.addMeasureDistanceIcon(env.context, overlay, 45.0, -109.0)
        // The third point lies one degree north of the second, and the value rises to 191.18. That
        // is the sum of both legs, not the straight distance back to the first point.
        env.idleUntil { measure.distanceLiveData.value == "191.18" }
        assertEquals(6, overlay.graphics.size)

        // clearMeasurement empties the overlay and clearData resets the running total, so both are
        // needed before the distance reads 0.00 and no graphics remain.
        measure.clearMeasurement(overlay)
        measure.clearData()
        env.idleUntil { measure.distanceLiveData.value == "0.00" }
        assertTrue(overlay.graphics.isEmpty())
    }

    @Test
    fun theProfileSettingsAreStoredForTheUserAndListedWithTheirValues() {
        // The user row goes into the secured database under USER_ID, which prefs already hold as
        // the logged-in id, so the profile use cases can find it.
        env.await { env.userDao.add(UserEntity("ann@example.com").apply { uuid = USER_ID }) }
        val profile = ProfileViewModel(
            FetchAllReconcileEntitiesUseCase(env.db.reconciliationDao(), env.prefs),
            SignOutBackendUseCase(env.loginApi),
            GetUserProfileUseCase(env.prefs, env.usersRepository),
            env.context.getSystemService(ConnectivityManager::class.java),
            env.usersRepository,
            env.prefs,
            PreferencesListCreateUseCase(env.prefs, env.usersRepository, env.context),
            SyncLayersUseCase(
                FetchLayersBackendUseCase(env.geoApi, env.configDataProvider), LayerModelToLayerEntityMapper(env.prefs),
                env.layersRepository, env.prefs
            )
        )
        // With nothing stored yet, the coordinate system reads back as DMM.
        assertEquals(CoordinatesSystemEnum.DMM, profile.getCoordinateSystem())

        // Each update returns a job, and its isCompleted reference is the wait condition, so the
        // next update starts only after the previous one is written.
        env.idleUntil(profile.updateCoordinateSystem(CoordinatesSystemEnum.UTM)::isCompleted)
        env.idleUntil(profile.updateMapToolLocation(MapToolsLocationEnum.LEFT_HAND)::isCompleted)
        env.idleUntil(profile.updateDoHideMapCoordinates(HideMapCoordinatesEnum.YES)::isCompleted)

        assertEquals(CoordinatesSystemEnum.UTM, profile.getCoordinateSystem())
        // The list has nine entries in a fixed order; only the first four carry a setting value as
        // their suggested action, and the rest carry an empty string.
        assertEquals(
            listOf(
                PreferencesEnum.PREFERENCES_APPEARANCE to env.context.getString(R.string.use_device_settings),
                PreferencesEnum.PREFERENCES_MAP_TOOL_LOCATION to env.context.getString(R.string.left_hand),
                PreferencesEnum.PREFERENCES_COORDINATE_SYSTEM to env.context.getString(R.string.utm),
                PreferencesEnum.PREFERENCES_HIDE_MAP_COORDINATE to env.context.getString(R.string.yes),
                PreferencesEnum.PREFERENCES_RESET_LAYER_ORDERING to "",
                PreferencesEnum.PREFERENCES_DIAGNOSTICS to "",
                PreferencesEnum.PREFERENCES_FEEDBACK to "",
                PreferencesEnum.PREFERENCES_SUPPORT to "",
                PreferencesEnum.PREFERENCES_FAQ to ""
            ),
            profile.getPreferencesList().map { it.id to it.suggestedAction }
        )

        // Logging out asks first while items wait to be synced.
        env.await { env.db.reconciliationDao().add(ReconciliationEntity().apply { userId = USER_ID; uuid = "f-1" }) }
        // The answer comes through hasNotSyncedDataLiveData rather than a return value, which is
        // why the test waits on the live data afterwards.
        profile.hasNotSyncedData()
        env.idleUntil { profile.hasNotSyncedDataLiveData.value == true }
    }

    @Test
    fun recentSearchesArePerUserAndOnlyTheFirstRowShowsTheHeader() {
        // Both use cases read the logged-in id from prefs, and that is what keeps each user's
        // searches apart.
        val save = SaveSearchRequestUseCase(env.db.searchDao(), env.prefs)
        val recent = FetchRecentSearchResultUseCase(env.db.searchDao(), env.prefs)
        env.await { listOf("Moab", "Boise").forEach { save.save(SearchRecentEntity(text = it)) } }
        env.prefs.loggedInUserId = "user-2"
        env.await { save.save(SearchRecentEntity(text = "Elko")) }
        // After switching to user-2, only that user's single search is returned.
        assertEquals(listOf("Elko"), env.await { recent.fetch() }.map { it.text })
        env.prefs.loggedInUserId = USER_ID
        // The first user's two searches come back with the most recently saved first.
        assertEquals(listOf("Boise", "Moab"), env.await { recent.fetch() }.map { it.text })

        // Scrolled far enough for the first row's holder to be bound again further down.
        val rows = (1..40).map { SearchRecentEntity(text = "Place $it") }
        // The themed context lets item_search_recent inflate with the app's styles.
        val list = RecyclerView(ContextThemeWrapper(env.context, R.style.Theme_Valrinor)).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<SearchRecentViewHolder>() {
                override fun getItemCount() = rows.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SearchRecentViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_search_recent, parent, false)
                )
                // The click callback is empty, because only what bind does to the row matters
                // here.
                override fun onBindViewHolder(holder: SearchRecentViewHolder, position: Int) = holder.bind(rows[position]) {}
            }
            // Measuring and laying out at a fixed 400 by 600 pixels makes the RecyclerView create
            // and bind only the rows that fit on screen.
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 600)
        }
        // Returns the adapter positions of the attached rows whose recents_text view is visible.
        fun headers() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.recents_text).visibility == View.VISIBLE }
            .map { list.getChildAdapterPosition(it) }
        // Only position 0 shows the header.
        assertEquals(listOf(0), headers())

        // After scrolling 1200 pixels the first row is off screen and its holder is rebound to
        // later rows, which must hide the header, so no visible row shows it.
        list.scrollBy(0, 1200)
        assertTrue(headers().isEmpty())
    }
}
