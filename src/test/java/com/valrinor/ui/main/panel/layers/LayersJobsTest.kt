/*
 * Checks the layers panel's data without any UI. PanelsTestEnvironment supplies the database,
 * preferences and repositories. setUp builds the filter use case over them, stores a user whose
 * subscriptionModifier is Utah, and inserts layers for Utah, Idaho, Atlantis and a second user.
 * states() runs getStatesModelList through env.await, and categories are looked up by the hash of
 * their name. The tests cover grouping and name order, the enabled set and offline filtering, and
 * reordering and transparency written through LayersListViewModel and the repository.
 */
package com.valrinor.ui.main.panel.layers

import android.app.Application
import com.valrinor.database.entity.UserEntity
import com.valrinor.database.entity.offline.OfflineLayerEntity
import com.valrinor.ui.main.panel.PanelsTestEnvironment
import com.valrinor.ui.main.panel.USER_ID
import com.valrinor.ui.main.panel.layers.sections.all.LayersListViewModel
import com.valrinor.ui.main.panel.layers.sections.all.usecases.LayersFilterUserCase
import com.valrinor.ui.main.panel.layers.sections.details.usecases.GetOnlineLayersUseCase
import com.valrinor.ui.main.panel.layers.storage.enums.StateEnum
import com.valrinor.ui.main.panel.layers.storage.models.StatesModel
import com.valrinor.ui.main.panel.profile.usecases.GetUserProfileUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The layers panels' data: layers grouped by state and category and ordered by name, the active
 * set, offline filtering, reordering and transparency, over the app's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayersJobsTest {
    private lateinit var env: PanelsTestEnvironment
    private lateinit var filter: LayersFilterUserCase

    @Before
    fun setUp() {
        env = PanelsTestEnvironment()
        filter = LayersFilterUserCase(
            env.prefs, env.fetchOfflineLayers, GetUserProfileUseCase(env.prefs, env.usersRepository), env.layersRepository
        )
        // The user's uuid is USER_ID, which every layer below is stored under unless it names
        // another user.
        runBlocking { env.userDao.add(UserEntity("ann@example.com").apply { uuid = USER_ID; subscriptionModifier = "Utah" }) }
        env.layer("Utah", "Elk", "2023 Elk", categoryPosition = 1, enabled = true)
        env.layer("Utah", "Elk", "2024 Elk", categoryPosition = 1)
        env.layer("Utah", "Elk", "2022 Elk", categoryPosition = 1)
        env.layer("Utah", "Deer", "Units", subcategory = "B")
        env.layer("Utah", "Deer", "Areas", subcategory = "A")
        env.layer("Utah", "Deer", "Zones", subcategory = "A")
        // "#12 North" starts without a letter; the first test expects the Bear list to come out as
        // Aspen, then #12 North.
        env.layer("Utah", "Bear", "#12 North", categoryPosition = 2)
        env.layer("Utah", "Bear", "Aspen", categoryPosition = 2)
        env.layer("Idaho", "Elk", "Hunt areas", position = 1, enabled = true)
        // Atlantis is missing from the states list, which holds only Utah and Idaho, yet its
        // enabled layer still appears in getEnabledLayers.
        env.layer("Atlantis", "Elk", "Sunken units", position = 2, enabled = true)
        // Stored under user-2, so it stays out of this user's lists and enabled set.
        env.layer("Utah", "Elk", "Other user", userId = "user-2", enabled = true)
    }

    @After
    fun tearDown() = env.close()

    private fun states(): List<StatesModel> = env.await { filter.getStatesModelList() }

    /**
     * Categories are keyed by the hashCode of their name, so looking up a name that is not present
     * returns null.
     */
    private fun StatesModel.names(category: String) = getCategoryById(category.hashCode())!!.layersList.map { it.layerName }

    @Test
    fun layersAreGroupedByStateAndCategoryAndOrderedByTheirNames() {
        val states = states()

        assertEquals(listOf(StateEnum.STATE_UTAH, StateEnum.STATE_IDAHO), states.map { it.stateEnum })
        val utah = states[0]
        // Utah is flagged as the current profile, matching the user's subscriptionModifier.
        assertTrue(utah.isCurrentUserProfile)
        assertFalse(states[1].isCurrentUserProfile)
        assertEquals(mapOf("Elk" to 1, "Deer" to 0, "Bear" to 2), utah.categoryList.associate { it.categoryName to it.categoryPosition })
        // A year in front sorts newest first; a name starting without letters turns the list
        // round; otherwise subcategory, then name.
        assertEquals(listOf("2024 Elk", "2023 Elk", "2022 Elk"), utah.names("Elk"))
        assertEquals(listOf("Aspen", "#12 North"), utah.names("Bear"))
        assertEquals(listOf("Areas", "Zones", "Units"), utah.names("Deer"))
        // Only 2023 Elk is enabled among this user's Utah layers, so selectedAmount is 1.
        assertEquals(1, utah.selectedAmount)
        assertNull(utah.getCategoryById("Moose".hashCode()))
    }

    @Test
    fun theActiveSetFollowsVisibilityAndOfflineModeKeepsOnlyDownloadedLayers() {
        val areas = states()[0].getCategoryById("Deer".hashCode())!!.layersList.first { it.layerName == "Areas" }
        // Enabling Areas adds it to the set next to the Idaho and Atlantis layers, which were
        // enabled already. The other user's enabled layer is not included.
        env.await { env.layersRepository.updateVisibility(listOf(areas), true) }
        assertEquals(
            listOf("2023 Elk", "Areas", "Hunt areas", "Sunken units"),
            env.await { env.layersRepository.getEnabledLayers() }.map { it.layerName }.sorted()
        )

        env.await {
            env.db.offlineLayersDao().add(OfflineLayerEntity().apply {
                userId = USER_ID; layerName = "Hunt areas"; vectorUrl = env.vectorUrl("Hunt areas")
            })
        }
        // With offline mode on, only enabled layers that have an offline entry remain, here just
        // Hunt areas.
        env.prefs.isOfflineNow = true

        assertEquals(listOf("Hunt areas"), env.await { env.layersRepository.getEnabledLayers() }.map { it.layerName })
        val offlineStates = states()
        // Idaho is the only state left because Hunt areas is the only layer still listed.
        assertEquals(listOf(StateEnum.STATE_IDAHO), offlineStates.map { it.stateEnum })
        assertEquals(listOf("Hunt areas"), offlineStates.single().names("Elk"))
    }

    @Test
    fun reorderingAndTransparencyAreStoredAndTheListFollowsTheTable() {
        val viewModel = LayersListViewModel(filter, env.prefs, env.layersRepository)
        // observeForever keeps the LiveData active, so it loads without a lifecycle owner.
        viewModel.layersLiveData.observeForever { }
        // Two states are expected: Utah and Idaho.
        env.idleUntil { viewModel.layersLiveData.value?.size == 2 }

        // Each update returns a job, and its isCompleted is waited on before the next update, so
        // the writes happen in this order.
        env.idleUntil(viewModel.updateStatePosition(StateEnum.STATE_IDAHO.id, 0)::isCompleted)
        env.idleUntil(viewModel.updateStatePosition(StateEnum.STATE_UTAH.id, 1)::isCompleted)
        env.idleUntil(viewModel.updateStateCategoryPosition(StateEnum.STATE_UTAH.id, "Bear", 0)::isCompleted)
        // The list is rebuilt from the table, with Idaho first and Bear as Utah's first category.
        env.idleUntil {
            val states = viewModel.layersLiveData.value.orEmpty()
            // With Idaho first, states.last() is Utah.
            states.firstOrNull()?.stateEnum == StateEnum.STATE_IDAHO &&
                states.last().getCategoryById("Bear".hashCode())?.categoryPosition == 0
        }

        // Transparency is set for a whole category, so all three Utah Elk layers get 40.
        env.await { env.layersRepository.updateTransparency("Utah", "Elk", 40) }
        // Utah sits at index 1 after the reorder above.
        val elk = states()[1].getCategoryById("Elk".hashCode())!!.layersList
        assertEquals(listOf(40, 40, 40), elk.map { it.transparency })
        val online = GetOnlineLayersUseCase(env.authRepository).getOnlineLayer(elk[0])
        // The value 40 becomes opacity 0.4 on the online layer; elk[0] is 2024 Elk because of the
        // name order.
        assertEquals("2024 Elk" to 0.4f, online.name to online.opacity)
    }
}
