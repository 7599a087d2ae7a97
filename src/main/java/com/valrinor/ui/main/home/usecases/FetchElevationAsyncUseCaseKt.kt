/*
 * Suspending extension functions on ArcGISScene that look up the surface elevation at a latitude
 * and longitude. getElevation switches to the Default dispatcher. When online, it builds a point
 * in the scene's spatial reference and runs the query through retryReturn with 5 attempts, a 5000
 * ms maxDelay and a 0.0 default; offline it returns 0.0. elevationQuery turns the SDK's
 * listener-based future into a suspending call. The future starts at once, and
 * ElevationResultCallback is attached to it directly, or by ElevationLoadedRunnable once the scene
 * finishes loading.
 */
package com.valrinor.ui.main.home.usecases

import android.location.Location
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ArcGISScene
import com.valrinor.etc.retryReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

suspend fun ArcGISScene.getElevation(location: Location, isNotOffline: Boolean): Double {
    return getElevation(location.latitude, location.longitude, isNotOffline)
}

suspend fun ArcGISScene.getElevation(latitude: Double, longitude: Double, isNotOffline: Boolean): Double {
    return withContext(Dispatchers.Default) {
        if (isNotOffline) {
            elevationQueryWrapper(latitude, longitude)
        } else {
            0.0
        }
    }
}

private suspend fun ArcGISScene.elevationQueryWrapper(latitude: Double, longitude: Double): Double {
    // Point takes x before y, so longitude comes first, the reverse of the parameter order; M is
    // NaN.
    val point = Point.createWithM(longitude, latitude, Double.NaN, spatialReference)

    return retryReturn(5, maxDelay = 5000L, defaultValue = 0.0) { elevationQuery(this, point, latitude, longitude) }
}

private suspend fun elevationQuery(
    scene: ArcGISScene,
    point: Point,
    latitude: Double,
    longitude: Double
): Double {
    return suspendCoroutine { cont ->
        // get the elevation at the given map point
        val future = scene.baseSurface.getElevationAsync(point)

        // add done loading listener to the result of the elevation query
        val onElevationLoadedCallback = ElevationResultCallback(future, latitude, longitude, cont)
        // if the scene hasn't loaded yet, add done loading listener before getting elevation
        if (scene.loadStatus != LoadStatus.LOADED) {
            val loadedRunnable = ElevationLoadedRunnable(future, onElevationLoadedCallback)
            scene.addDoneLoadingListener(loadedRunnable)
        } else {
            future.addDoneListener(onElevationLoadedCallback::invoke)
        }
    }
}
