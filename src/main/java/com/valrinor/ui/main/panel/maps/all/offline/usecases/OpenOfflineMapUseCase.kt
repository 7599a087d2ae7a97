/*
 * Builds an ArcGIS map for offline viewing inside the io block. The base layer is a tile package
 * bundled in the assets, picked by style and copied into the app cache once. Then, for every
 * stored offline map, the folder for the simplified style is scanned under its p13 subfolder. Each
 * file there whose name contains ".tpk" is stacked on top as another tiled layer. Base and overlay
 * layers get the same settings: no scale limits, and missing tiles are filled by upsampling.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

import android.content.Context
import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.layers.ImageTiledLayer
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.io
import com.valrinor.ui.main.home.extentions.graphics.addTiledLayer
import com.valrinor.ui.main.home.usecases.offlinemaps.FetchAllOfflineMapsUseCase
import com.valrinor.ui.main.panel.maps.all.offline.create.provider.OfflineMapDirectoryProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class OpenOfflineMapUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fetchAllOfflineMapsUseCase: FetchAllOfflineMapsUseCase,
    private val offlineMapDirectoryProvider: OfflineMapDirectoryProvider,
) {
    /**
     * Reuses the cache file if it already exists. Otherwise it copies the asset into a ".tmp"
     * sibling and renames that only when a stream was copied, so an interrupted copy never leaves
     * a partial file that passes the exists check.
     */
    private fun copyMapAssetToCache(baseMapStyle: BaseMapStyle): File {
        // Only SAT selects the satellite package; every other style falls back to the topographic
        // one.
        val rasterLayerName =
            if (baseMapStyle == BaseMapStyle.SAT) SAT_MAP_FILE_NAME else TOPO_MAP_FILE_NAME
        return File(context.cacheDir, rasterLayerName).also { mapFile ->
            if (!mapFile.exists()) {
                val tmpFile = File(context.cacheDir, "$rasterLayerName.tmp")
                val copied = FileOutputStream(tmpFile).use { mapOutputStream ->
                    context.assets?.open(rasterLayerName)?.use { mapInputStream ->
                        mapInputStream.copyTo(mapOutputStream)
                    }
                }
                // copied is the byte count from copyTo, or null when no asset stream was opened;
                // in that case the empty tmp file is removed.
                if (copied != null) tmpFile.renameTo(mapFile) else tmpFile.delete()
            }
        }
    }

    suspend fun getOfflineArcGisMap(baseMapStyle: BaseMapStyle): ArcGISMap = io {
        // An offline map whose p13 folder is missing makes listFiles return null and is skipped.
        val offlineMaps = fetchAllOfflineMapsUseCase.getAll()

        val offlineMap = ArcGISMap(
            Basemap(
                ArcGISTiledLayer(copyMapAssetToCache(baseMapStyle).absolutePath).apply {
                    // A scale of 0.0 means no limit, so the layer shows at every zoom level.
                    maxScale = 0.0
                    minScale = 0.0
                    noDataTileBehavior = ImageTiledLayer.NoDataTileBehavior.UPSAMPLE
                }
            )
        )

        // add every downloaded tile package of each offline map on top of the base map
        offlineMaps.forEach { offlineMapEntity ->

            offlineMapDirectoryProvider
                .getPath(baseMapStyle.simplified(), offlineMapEntity.serverId)
                .let { path ->
                    File("$path/p13")
                        .listFiles()
                        ?.forEach { file ->
                            if (file.name.contains(".tpk")) {
                                // A name only has to contain ".tpk", so ".tpkx" files match too.
                                // Layers are added in whatever order listFiles returns.
                                ArcGISTiledLayer(file.absolutePath).apply {
                                    maxScale = 0.0
                                    minScale = 0.0
                                    noDataTileBehavior = ImageTiledLayer.NoDataTileBehavior.UPSAMPLE
                                }.also { layer ->
                                    offlineMap.addTiledLayer(layer)
                                }

                            }
                        } ?: return@forEach
                }

        }
        return@io offlineMap
    }

}
