/*
 * Tests the content list and collection panels on a PanelsEnv that talks to the local backend. The
 * use cases share the environment's DAOs and preferences and are wired into the collections panel,
 * collection details and add-to-collection view models, so a change made through one is read back
 * through another, both in the local tables and on the server. Backend work completes
 * asynchronously, so the tests poll with eventually before asserting server state. They cover sort
 * order, the full life of a collection, offline queuing for reconciliation, and keeping a
 * selection when instances are reloaded.
 */
package com.valrinor.ui.main.panel.content

import android.app.Application
import androidx.paging.PagedList
import com.valrinor.database.entity.CollectionsEntity
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.ui.main.home.usecases.FetchFeatureByIdUseCase
import com.valrinor.ui.main.panel.PanelsEnv
import com.valrinor.ui.main.panel.USER
import com.valrinor.ui.main.panel.content.sections.collections.CollectionsPanelViewModel
import com.valrinor.ui.main.panel.content.sections.collections.details.CollectionDetailsViewModel
import com.valrinor.ui.main.panel.content.sections.collections.usecases.CreateCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchAllCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.FetchCollectionByIdUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.RemoveCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.UpdateCollectionWithFeaturesCountUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.FetchLinksUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.LinkCollectionToFeatureUseCase
import com.valrinor.ui.main.panel.content.sections.collections.usecases.links.RemoveLinksUseCase
import com.valrinor.ui.main.panel.content.sections.content.sort.enums.ContentSortEnum
import com.valrinor.ui.main.panel.content.sections.content.sort.factory.FeatureSourceFactory
import com.valrinor.ui.main.panel.content.sections.content.usecases.ChangeVisibilityUseCase
import com.valrinor.ui.main.panel.eventually
import com.valrinor.ui.main.panel.feature.add.AddFeatureToCollectionViewModel
import com.valrinor.ui.main.sync.reconciliation.enums.MetaTypeEnum
import com.valrinor.ui.main.sync.reconciliation.enums.MethodEnum
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentAndCollectionsTest {
    /**
     * JUnit makes one instance per test, so each test gets its own environment, which tearDown
     * closes.
     */
    private val env = PanelsEnv()

    private val fetchLinks = FetchLinksUseCase(env.linkDao, env.prefs)
    private val updateCollection = UpdateCollectionUseCase(env.collectionsDao)
    private val fetchAllCollections = FetchAllCollectionUseCase(env.collectionsDao, env.prefs)
    private val createCollection = CreateCollectionUseCase(env.collectionsDao, env.prefs)
    private val linkCollection = LinkCollectionToFeatureUseCase(env.linkDao, env.collectionsDao)
    private val panelViewModel = CollectionsPanelViewModel(
        fetchAllCollections, createCollection, UpdateCollectionWithFeaturesCountUseCase(env.linkDao),
        updateCollection, fetchLinks, env.collectionBackend
    )
    private val detailsViewModel = CollectionDetailsViewModel(
        FetchCollectionByIdUseCase(env.collectionsDao), fetchLinks, ChangeVisibilityUseCase(env.featuresDao, env.prefs),
        updateCollection, RemoveCollectionUseCase(env.collectionsDao, env.linkDao), env.collectionBackend
    )

    @After
    fun tearDown() = env.close()

    /**
     * The DAO's returned row id is written back onto the entity, so later links and lookups use
     * the stored id.
     */
    private fun save(feature: FeaturesEntity) = runBlocking { feature.id = env.featuresDao.save(feature).toInt(); feature }

    /**
     * Pages of 50 with placeholders off, and executors that run inline, load this small list fully
     * and synchronously.
     */
    private fun titles(factory: FeatureSourceFactory): List<String> {
        val config = PagedList.Config.Builder().setPageSize(50).setEnablePlaceholders(false).build()
        return PagedList.Builder(factory.create(), config)
            .setNotifyExecutor { it.run() }
            .setFetchExecutor { it.run() }
            .build()
            .map { it.title }
    }

    @Test
    fun contentListsTheUsersFeaturesInTheChosenOrderWithoutGoTo() {
        // Creation and last-modified dates are set in opposite orders, so the two date sorts give
        // different results.
        save(env.waypoint("Camp", date = 3_000).apply { lastModifiedDate = Date(1_000) })
        save(env.waypoint("Blind", date = 1_000).apply { lastModifiedDate = Date(3_000) })
        save(env.waypoint("Ridge", date = 2_000).apply { lastModifiedDate = Date(2_000) })
        // A GO_TO feature and another user's feature are saved so the lists can show that both are
        // left out.
        save(env.waypoint("Way back", date = 4_000).apply { type = FeatureTypeEnum.ENTITY_TYPE_GO_TO })
        save(env.waypoint("Not mine", date = 5_000).apply { userId = "user-2" })
        env.prefs.contentSortType = ContentSortEnum.NAMED_A_Z

        val factory = FeatureSourceFactory(env.featuresDao, env.prefs)

        // With NAMED_A_Z stored in prefs, the factory's initial order is alphabetical.
        assertEquals(listOf("Blind", "Camp", "Ridge"), titles(factory))
        // Newest creation date first: Camp 3000, Ridge 2000, Blind 1000.
        assertEquals(listOf("Camp", "Ridge", "Blind"), titles(factory.sort(ContentSortEnum.RECENTLY_CREATED)))
        // Newest modification first: Blind 3000, Ridge 2000, Camp 1000.
        assertEquals(listOf("Blind", "Ridge", "Camp"), titles(factory.sort(ContentSortEnum.LAST_MODIFIED)))
    }

    @Test
    fun aCollectionIsCreatedRenamedLinkedAndDeletedLocallyAndOnTheServer() = runBlocking<Unit> {
        val id = panelViewModel.addCollection(CollectionsEntity().apply { name = "Elk camp" })
        // A non-empty serverId shows that the backend create finished and its id was written back
        // to the local row.
        eventually { env.collectionsDao.getCollectionById(id).serverId.isNotEmpty() }
        assertEquals(listOf("Elk camp"), env.serverCollectionTitles())

        val collection = detailsViewModel.getCollectionById(id).apply { name = "North camp" }
        detailsViewModel.updateCollection(collection)
        eventually { env.serverCollectionTitles() == listOf("North camp") }
        assertEquals("North camp", env.collectionsDao.getCollectionById(id).name)

        // Links keep the stored count; the collection is ticked while any of its features shows.
        val stand = save(env.waypoint("Stand", visible = false))
        val creek = save(env.waypoint("Creek", visible = false))
        linkCollection.addAll(listOf(collection), stand)
        linkCollection.addAll(listOf(collection), creek)
        // itemsAmount counts the links, so two linked features give 2.
        assertEquals(2, env.collectionsDao.getCollectionById(id).itemsAmount)
        assertEquals(setOf("Stand", "Creek"), fetchLinks.fetchFeaturesInCollection(id).map { it.title }.toSet())
        panelViewModel.updateVisibilityForCollections()
        // Both linked features are hidden, so the collection is not ticked.
        eventually { !env.collectionsDao.getCollectionById(id).isChecked }
        detailsViewModel.setAllFeaturesVisibility(id, true)
        // Passes only once every feature of USER is visible.
        eventually { runBlocking { env.featuresDao.getAll(USER).all { it.isVisible } } }
        panelViewModel.updateVisibilityForCollections()
        eventually { env.collectionsDao.getCollectionById(id).isChecked }

        RemoveLinksUseCase(env.linkDao, env.collectionsDao).removeLink(collection, stand)
        // Removing one link lowers the stored count to 1.
        assertEquals(1, env.collectionsDao.getCollectionById(id).itemsAmount)
        assertEquals(listOf("Creek"), fetchLinks.fetchFeaturesInCollection(id).map { it.title })

        detailsViewModel.removeCollection(env.collectionsDao.getCollectionById(id))
        // Local removal is immediate, covering both the collection row and its links, while the
        // server removal is awaited next.
        assertTrue(env.collectionsDao.getAll(USER).orEmpty().isEmpty())
        assertTrue(env.linkDao.getAll().orEmpty().none { it.collectionId == id })
        eventually { env.serverCollectionTitles().isEmpty() }
        // The features themselves stay.
        assertEquals(2, env.featuresDao.getAll(USER).size)
    }

    @Test
    fun offlineACreatedCollectionIsQueuedForReconciliationUnderItsLocalServerId() = runBlocking<Unit> {
        // Offline mode makes the backend repository queue the create instead of calling the
        // server.
        env.prefs.isOfflineNow = true

        val id = panelViewModel.addCollection(CollectionsEntity().apply { name = "Elk camp" })

        eventually { runBlocking { env.reconcileDao.getAll(USER).orEmpty().isNotEmpty() } }
        val queued = env.reconcileDao.getAll(USER)!!.single()
        // Exactly one entry is queued, and it is a collection create.
        assertEquals(MetaTypeEnum.COLLECTION to MethodEnum.CREATE, queued.metaType to queued.method)
        // The queued uuid is the serverId the collection was given locally.
        assertEquals(env.collectionsDao.getCollectionById(id).serverId, queued.uuid)
        assertTrue(env.serverCollectionTitles().isEmpty())
    }

    @Test
    fun aTickedCollectionStaysTickedWhenTheListReloadsWithNewInstances() = runBlocking<Unit> {
        val first = CollectionsEntity().apply { name = "Elk camp" }
        // add returns the new row id, which is stored on the entity so it can be reloaded by id.
        first.id = createCollection.add(first)
        val viewModel = AddFeatureToCollectionViewModel(
            fetchAllCollections, FetchFeatureByIdUseCase(env.featuresDao), fetchLinks, createCollection,
            linkCollection, env.collectionBackend
        )

        viewModel.addChecked(first)
        // reloaded is a different instance of the same row, so isChecked cannot be matching by
        // instance.
        val reloaded = env.collectionsDao.getCollectionById(first.id)
        assertTrue(viewModel.isChecked(reloaded))

        // Unchecking the reloaded instance also clears the original one and empties the checked
        // list.
        viewModel.removeUnchecked(reloaded)
        assertFalse(viewModel.isChecked(first))
        assertTrue(viewModel.checkedCollectionsList.isEmpty())
    }
}
