/*
 * Builds the offline map use cases by hand over PanelsTestEnvironment and checks preparing,
 * downloading and deleting a map. prepare runs PrepareMapBackendUseCase, which stores the map row
 * with its area and levels, plus a layer row and file for each enabled layer. downloaded then
 * gives the map a server id, downloads its SAT style and every stored layer, and rereads the row,
 * so the later tests start from a downloaded map. Progress is observed through receivers on the
 * shared local broadcast manager, and deletion goes through OfflineMapsViewModel.
 */
package com.valrinor.ui.main.panel.maps

import android.app.Application
import android.location.Location
import com.valrinor.api.BinaryResult
import com.valrinor.api.usecases.offlinemaps.PrepareMapBackendUseCase
import com.valrinor.api.usecases.offlinemaps.RemoveOfflineMapBackendUseCase
import com.valrinor.database.converter.DownloadStateConverter
import com.valrinor.database.entity.offline.OfflineMapEntity
import com.valrinor.database.entity.offline.toEnvelope
import com.valrinor.database.enums.DownloadState
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.CrashlyticsLogger
import com.valrinor.ui.main.home.usecases.offlinelayers.SaveOfflineLayerUseCase
import com.valrinor.ui.main.home.usecases.offlinelayers.UpdateOfflineLayerUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsLiveDataUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsWithLayersUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchOfflineMapByIdUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.RemoveOfflineMapUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.SaveOfflineMapUseCase
import com.valrinor.ui.main.home.usecases.offlinemaps.UpdateOfflineMapUseCase
import com.valrinor.ui.main.panel.PanelsTestEnvironment
import com.valrinor.ui.main.panel.USER_ID
import com.valrinor.ui.main.panel.layers.offline.DownloadOfflineVectorLayerUseCase
import com.valrinor.ui.main.panel.layers.offline.OfflineLayersDirectoryProvider
import com.valrinor.ui.main.panel.layers.offline.PrepareOfflineVectorLayerUseCase
import com.valrinor.ui.main.panel.maps.all.OfflineMapsViewModel
import com.valrinor.ui.main.panel.maps.all.offline.create.models.MapSizeModel
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapSizesProvider
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DetailsLevel
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DirSizeUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DownloadEstimate
import com.valrinor.ui.main.panel.maps.all.offline.usecases.DownloadOfflineMapUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.GenerateDownloadParamsUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.GetOfflineParamsUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.GetOverrideOfflineParamsUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressPublisher
import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressReceiver
import com.valrinor.ui.main.panel.maps.all.offline.usecases.PrepareOfflineMapUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.RemoveFilesUseCase
import com.valrinor.ui.main.panel.maps.all.offline.usecases.ScaleLevel
import com.valrinor.ui.main.panel.maps.all.offline.usecases.getRectCoords
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.GetOfflineMapCapabilities
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.LayerDownloadProgressPublisher
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.LayerDownloadProgressReceiver
import com.valrinor.ui.main.panel.maps.all.offline.usecases.params.OfflineTaskProvider
import com.valrinor.ui.main.panel.maps.all.offline.usecases.roughEstimateMapSize
import java.io.File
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
 * Offline maps: the area, size and levels of a new map for a chosen detail, the download of each
 * base map style and of the map's layers, and the two ways of deleting a map, over the app's
 * database and the ArcGIS stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineMapJobsTest {
    private lateinit var env: PanelsTestEnvironment
    private lateinit var directories: OfflineMapDirectoryProvider
    private lateinit var sizes: OfflineMapSizesProvider
    private lateinit var params: GenerateDownloadParamsUseCase
    /**
     * Every prepared map is centred on this point; the width and height checks measure along its
     * latitude and its longitude.
     */
    private val center = Location("").apply { latitude = 44.6; longitude = -110.5 }

    @Before
    fun setUp() {
        env = PanelsTestEnvironment()
        directories = OfflineMapDirectoryProvider(env.context)
        sizes = OfflineMapSizesProvider(env.configDataProvider)
        params = GenerateDownloadParamsUseCase(
            env.configDataProvider, OfflineTaskProvider(), GetOfflineParamsUseCase(), GetOfflineMapCapabilities(),
            GetOverrideOfflineParamsUseCase()
        )
        // Only Hunt areas is enabled, so exactly one offline layer is prepared with each map.
        env.layer("Idaho", "Elk", "Hunt areas", enabled = true)
        env.layer("Idaho", "Elk", "Roads")
    }

    @After
    fun tearDown() = env.close()

    private fun prepare(size: MapSizeModel, resolution: Double): OfflineMapEntity {
        val prepare = PrepareMapBackendUseCase(
            PrepareOfflineMapUseCase(
                params, env.layersRepository, SaveOfflineMapUseCase(env.db.offlineMapDao(), env.prefs),
                PrepareOfflineVectorLayerUseCase(
                    SaveOfflineLayerUseCase(env.db.offlineLayersDao(), env.prefs), OfflineLayersDirectoryProvider(env.context)
                )
            )
        )
        val result = env.await { prepare.prepare("Elk unit", resolution, size, center) }
        // The cast throws if preparing returned anything other than Success.
        return (result as BinaryResult.Success).data
    }

    /** A large map, given the id the backend would give it, with its SAT style and layers downloaded. */
    private fun downloaded(): OfflineMapEntity {
        // A serverId is set and written back before downloading, because the tile directory is
        // looked up by it (srv-1 in the checks).
        val map = prepare(sizes.large(), 0.0).apply { serverId = "srv-1" }
        env.await { env.db.offlineMapDao().update(map) }
        val dirSize = DirSizeUseCase(env.context)
        val download = DownloadOfflineMapUseCase(
            env.configDataProvider,
            UpdateOfflineMapUseCase(env.db.offlineMapDao(), directories, dirSize, DownloadStateConverter()),
            params, RemoveFilesUseCase(), MapDownloadProgressPublisher(env.localBroadcastManager), directories, dirSize,
            CrashlyticsLogger()
        )
        // Only SAT is downloaded, so TOPO stays ABSENT.
        env.await { download.downloadOfflineMap(map, BaseMapStyle.SAT) }
        val layers = DownloadOfflineVectorLayerUseCase(
            UpdateOfflineLayerUseCase(env.db.offlineLayersDao()), LayerDownloadProgressPublisher(env.localBroadcastManager),
            env.authRepository
        )
        // Each stored layer of the user is downloaded in turn.
        env.await { env.db.offlineLayersDao().getAll(USER_ID).forEach { layers.downloadOfflineLayer(it) } }
        // Reread so the returned entity carries the states and sizes written during the download.
        return env.await { env.db.offlineMapDao().getById(map.id)!! }
    }

    @Test
    fun aNewMapCoversItsSizeAroundTheCrosshairWithTheLevelsOfItsDetail() {
        assertEquals(listOf(10, 5, 2), sizes.all.map { it.size })
        val medium = sizes.medium()
        assertEquals((8..17).toList(), medium.levelIDs)

        val area = center.getRectCoords(medium.run.toDouble(), medium.rise.toDouble())
        // Width is measured along latitude 44.6 between xMin and xMax, and height along longitude
        // -110.5 between yMin and yMax; distanceBetween gives metres, and each check allows 50.
        val width = FloatArray(1).also { Location.distanceBetween(44.6, area.xMin, 44.6, area.xMax, it) }[0]
        val height = FloatArray(1).also { Location.distanceBetween(area.yMin, -110.5, area.yMax, -110.5, it) }[0]
        assertEquals(5 * 1609.34, width.toDouble(), 50.0)
        assertEquals(5 * 1609.34, height.toDouble(), 50.0)
        assertEquals(DownloadEstimate("200 - 500 MB", "2-5 minutes"), DetailsLevel.MED_DETAILS.roughEstimateMapSize())

        val map = prepare(medium, 0.5)
        val stored = env.await { env.db.offlineMapDao().getByIdWithLayers(map.id)!! }
        with(stored.offlineMapEntity) {
            assertEquals(listOf("Elk unit", "medium", USER_ID), listOf(title, size, userId))
            assertEquals(0.5, resolution, 0.0)
            assertEquals(medium.levelIDs, levelIDs)
            assertEquals(area, downloadArea)
            // The map's overall downloadState is still ABSENT after prepare.
            assertEquals(DownloadState.ABSENT, downloadState)
        }
        // Only enabled layers are taken along, each into its own empty package file.
        val layer = stored.offlineLayersEntity.single()
        assertEquals(listOf("Hunt areas", "key-Hunt areas", "Idaho"), listOf(layer.layerName, layer.serverLayerId, layer.stateName))
        assertEquals(area, layer.downloadArea)
        // The layer's file already exists under filesDir/offline_layers before any download.
        assertTrue(File(layer.path).exists() && layer.path.startsWith(File(env.context.filesDir, "offline_layers").path))

        val download = env.await { params.getParams(area.toEnvelope(), medium.levelIDs, BaseMapStyle.SAT) }
        // maxScale comes from the highest level, 17, and minScale from the lowest, 8.
        assertEquals(ScaleLevel.LEVEL_17.scale, download.offlineMapParameters.maxScale, 0.0)
        assertEquals(ScaleLevel.LEVEL_8.scale, download.offlineMapParameters.minScale, 0.0)
        val export = download.parameterOverrides.exportTileCacheParameters.values.single()
        // There is exactly one export tile cache override, carrying the same levels and a
        // compression quality of 75.
        assertEquals(medium.levelIDs to 75f, export.levelIDs to export.compressionQuality)
    }

    @Test
    fun eachStyleAndLayerIsDownloadedWithItsOwnStateAndProgress() {
        val mapProgress = mutableSetOf<BaseMapStyle>()
        // The receivers are registered before the download so no broadcast is missed. Sets make
        // repeated progress for one style or layer count once.
        MapDownloadProgressReceiver(env.localBroadcastManager).onReceive = { _, _, style -> mapProgress += style }
        val layerProgress = mutableSetOf<Int>()
        LayerDownloadProgressReceiver(env.localBroadcastManager).onReceive = { id, _ -> layerProgress += id }

        val map = downloaded()

        assertEquals(DownloadState.SAVED to DownloadState.ABSENT, map.satDownloadState to map.topoDownloadState)
        // The map's own downloadState stays ABSENT even with SAT saved.
        assertEquals(DownloadState.ABSENT, map.downloadState)
        assertTrue(map.satSize.isNotEmpty())
        // SAT tiles are written under the directory for srv-1, in subfolder p13, with at least one
        // .tpkx file over 200 KiB.
        val tiles = File(directories.getPath(BaseMapStyle.SAT, "srv-1"), "p13").listFiles()!!
        assertTrue(tiles.any { it.name.endsWith(".tpkx") && it.length() > 200 * 1024 })
        val layer = env.await { env.db.offlineLayersDao().getAll(USER_ID) }.single()
        assertEquals(DownloadState.SAVED, layer.downloadState)
        assertTrue(File(layer.path).length() > 0)
        // Broadcasts may arrive after await returns, so the sets are polled until each holds
        // exactly the SAT style and the one layer id.
        env.idleUntil { mapProgress == setOf(BaseMapStyle.SAT) && layerProgress == setOf(layer.id) }
    }

    @Test
    fun deletingFilesKeepsTheMapToDownloadAgainAndDeletingAllRemovesIt() {
        val map = downloaded()
        val maps = OfflineMapsViewModel(
            FetchAllOfflineMapsWithLayersUseCase(env.db.offlineMapDao(), env.prefs),
            FetchAllOfflineMapsLiveDataUseCase(env.db.offlineMapDao(), env.prefs),
            RemoveOfflineMapUseCase(env.db.offlineMapDao(), env.db.offlineLayersDao(), RemoveFilesUseCase(), directories),
            FetchOfflineMapByIdUseCase(env.db.offlineMapDao()),
            RemoveOfflineMapBackendUseCase(env.mapsApi, env.context)
        )
        // The layer path is read before deletion so the file can still be checked afterwards.
        val layerFile = File(env.await { env.db.offlineLayersDao().getAll(USER_ID) }.single().path)

        // Removing files resets both style states and the layer state to ABSENT but keeps the
        // rows, so the map can be downloaded again.
        env.await { maps.removeOfflineMapFiles(map) }
        val kept = env.await { env.db.offlineMapDao().getByIdWithLayers(map.id)!! }
        assertEquals(listOf(DownloadState.ABSENT, DownloadState.ABSENT), kept.offlineMapEntity.let { listOf(it.satDownloadState, it.topoDownloadState) })
        assertEquals(DownloadState.ABSENT, kept.offlineLayersEntity.single().downloadState)
        assertTrue(File(directories.getPath(BaseMapStyle.SAT, "srv-1")).listFiles().isNullOrEmpty())
        assertFalse(layerFile.exists())

        // The layers must be looked up before the map goes: afterwards nothing is left to find.
        assertEquals(listOf("Hunt areas"), env.await { maps.getOfflineLayerNames(map.id) }!!.offlineLayersEntity.map { it.layerName })
        env.await { maps.removeOfflineMap(kept.offlineMapEntity) }
        // Once the map is removed the lookup returns null, and the user's layer rows are gone too.
        assertNull(env.await { maps.getOfflineLayerNames(map.id) })
        assertTrue(env.await { env.db.offlineLayersDao().getAll(USER_ID) }.isEmpty())
    }
}
