/*
 * Supplies the three offline download size options, taken from remote config. The config is read
 * once and cached for the life of this singleton. The entries are sorted by rise, and positions 0,
 * 1 and 2 become small, medium and large. Any position the config lacks is replaced by a fixed
 * default, and all lists the three options largest first.
 */
package com.valrinor.ui.main.panel.maps.all.offline.create.provider

import com.valrinor.etc.helpers.config.ConfigDataProvider
import com.valrinor.ui.main.panel.maps.all.offline.create.models.MapSize
import com.valrinor.ui.main.panel.maps.all.offline.create.models.MapSizeModel
import com.valrinor.ui.main.panel.maps.all.offline.create.models.toMapSizeModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OfflineMapSizesProvider @Inject constructor(
        val configDataProvider: ConfigDataProvider
) {
    /**
     * The config is read on first access only, so later changes to configData are not seen.
     */
    private val lazySizes: Lazy<List<MapSize>?> = lazy(MapSizesLoader())

    private val sizes: List<MapSize>?
        get() = lazySizes.value

    val all: List<MapSizeModel>
        get() = listOf(large(), medium(), small())

    /**
     * Reference scales without a size are dropped, and a config with no list yields null.
     */
    private inner class MapSizesLoader : () -> List<MapSize>? {
        override fun invoke(): List<MapSize>? {
            return configDataProvider.configData
                    .MAP_DOWNLOAD_REFERENCE_SCALES
                    ?.mapNotNull { it?.size }
        }
    }

    /**
     * Picks the third entry by rise; a null rise sorts as 0.
     */
    fun large(): MapSizeModel = sizes
            ?.sortedBy { it.rise ?: 0 }
            ?.getOrNull(2)
            ?.toMapSizeModel()
            .let {
                // This branch runs only when it is null, so rise and run are always 0, with size
                // 25.
                it ?: MapSizeModel(
                        "miles",
                        it?.rise ?: 0,
                        it?.run ?: 0,
                        25,
                        listOf(8, 9, 10, 11, 12, 13, 14, 15)
                )
            }

    fun medium(): MapSizeModel = sizes
            ?.sortedBy { it.rise ?: 0 }
            ?.getOrNull(1)
            ?.toMapSizeModel()
            .let {
                // The medium default has size 10 and zoom levels 8 to 17.
                it ?: MapSizeModel(
                        "miles",
                        it?.rise ?: 0,
                        it?.run ?: 0,
                        10,
                        listOf(8, 9, 10, 11, 12, 13, 14, 15, 16, 17)
                )
            }

    fun small(): MapSizeModel = sizes
            ?.sortedBy { it.rise ?: 0 }
            ?.getOrNull(0)
            ?.toMapSizeModel()
            .let {
                // The small default has size 5 and the widest zoom range, 8 to 19.
                it ?: MapSizeModel(
                        "miles",
                        it?.rise ?: 0,
                        it?.run ?: 0,
                        5,
                        listOf(8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19)
                )
            }
}
