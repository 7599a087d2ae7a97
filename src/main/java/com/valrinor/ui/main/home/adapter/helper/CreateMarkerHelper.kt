/*
 * Turns a feature's color and image into a picture marker symbol and caches each result under the
 * color plus image key. A cache hit resumes the caller at once, while a miss suspends it until the
 * asynchronous symbol creation completes.
 */
package com.valrinor.ui.main.home.adapter.helper

import android.content.Context
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.valrinor.R
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.helpers.ImagesMergeHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.HashMap
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CreateMarkerHelper @Inject constructor(
    @ApplicationContext val context: Context
) {
    /**
     * Lazy, so the dimension is read from resources on first access only.
     */
    val waypointOffsetY: Float by lazy {
        context.resources.getDimension(R.dimen.waypoint_offsetY)
    }

    private val symbolCache: HashMap<String, PictureMarkerSymbol> = hashMapOf()

    suspend fun get(feature: FeaturesEntity): PictureMarkerSymbol =
        suspendCoroutine {
            // The key is the color string directly followed by the image string, so features
            // sharing both get the same symbol instance.
            val cacheKey = feature.color + feature.image
            val symbol = symbolCache[cacheKey]
            if (symbol == null) {
                val future = PictureMarkerSymbol.createAsync(
                    ImagesMergeHelper.createWaypoint(context, feature.color, feature.image)
                )
                // Once the symbol is built, the cache is filled and the caller
                // resumed from the done listener.
                future.addDoneListener { val value = future.get(); symbolCache[cacheKey] = value; it.resume(value) }
            } else {
                // Cached symbols are returned without rebuilding the merged waypoint image.
                it.resume(symbol)
            }
        }
}
