/*
 * Collects tapped coordinates for a distance measurement, publishes the running total as a
 * two-decimal string through LiveData, and draws the growing path on a map overlay. The methods
 * that read or change latLonList are synchronized on the instance, so they do not interleave with
 * each other. createLine saves a finished line locally, then uploads it and resets the points in a
 * background coroutine.
 */
package com.valrinor.ui.main.panel.measure

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.valrinor.database.converter.models.CoordinatesModel
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.etc.helpers.DistanceAndAreaSumHelper
import com.valrinor.ui.main.home.HomeFragment
import com.valrinor.ui.main.home.extentions.graphics.addMeasureDistancePoint
import com.valrinor.ui.main.home.extentions.graphics.removeByAttributeAndId
import com.valrinor.ui.main.home.repository.FeatureBackendRepository
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class MeasureDistanceViewModel @Inject constructor(
    private val saveFeatureUseCase: SaveFeatureUseCase,
    private val featureBackendRepository: FeatureBackendRepository
) :
    ViewModel() {

    /**
     * Ordered points of the current measurement; the published distance, the drawn path and the
     * removal tags all come from this list.
     */
    val latLonList = mutableListOf<CoordinatesModel>()
    var isMeasurementToolActive = false


    /**
     * The value is posted rather than set, so the coroutine started in createLine can also update
     * it through clearData.
     */
    private val mutableDistance = MutableLiveData<String>()
    val distanceLiveData: LiveData<String> = mutableDistance

    private val mutableError = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = mutableError

    @Synchronized
    fun addMeasureDistanceIcon(
        context: Context,
        graphicsOverlay: GraphicsOverlay,
        latitude: Double,
        longitude: Double
    ) {
        // The point is appended before formatting, so the published distance already includes the
        // new point.
        latLonList.add(CoordinatesModel(latitude, longitude))

        // toMutableList hands the formatter a copy rather than the live list.
        mutableDistance.postValue(formatDistance(latLonList.toMutableList()))

        // The collection is rebuilt from the whole list on each call, with longitude as x and
        // latitude as y in WGS84, so the overlay receives the full path up to the new point.
        val pointCollection = PointCollection(SpatialReferences.getWgs84())
        latLonList.forEach {
            pointCollection.add(Point(it.longitude, it.latitude))
        }
        graphicsOverlay.addMeasureDistancePoint(context, pointCollection, latitude, longitude)
    }

    @Synchronized
    fun clearData() {
        latLonList.clear()
        mutableDistance.postValue(formatDistance(latLonList.toMutableList()))
    }

    /**
     * Only graphics are removed here; the coordinate list stays as it is until clearData runs.
     */
    @Synchronized
    fun clearMeasurement(graphicsOverlay: GraphicsOverlay) {
        latLonList.forEach {
            // The tag is the sum of the truncated coordinates. For example, 47.9 and -122.3 give
            // 47 + -122 = -75, and graphics are looked up by that value.
            val tag = it.latitude.toInt() + it.longitude.toInt()
            graphicsOverlay.removeByAttributeAndId(HomeFragment.MEASURE_POINT_ATTRIBUTE_ID, tag)
            graphicsOverlay.removeByAttributeAndId(HomeFragment.MEASURE_LINE_ATTRIBUTE_ID, tag)
        }
    }

    /**
     * The line is saved locally first and the returned id is stored on the entity, so the upload
     * carries it. The id is returned without waiting for the upload, which runs in GlobalScope,
     * receives mutableError and then clears the points.
     */
    suspend fun createLine(featuresEntity: FeaturesEntity): Int {
        val id = saveFeatureUseCase.save(featuresEntity)
        featuresEntity.id = id
        GlobalScope.launch {
            featureBackendRepository.createFeature(featuresEntity, null, mutableError)
            clearData()
        }
        return id
    }

    /**
     * Default-locale formatting may change the separator; a helper value of 1.5 prints as 1.50, or
     * as 1,50 under a locale with a decimal comma.
     */
    fun formatDistance(rideRouteList: List<CoordinatesModel>): String {
        return String.format(
            Locale.getDefault(),
            "%.2f",
            DistanceAndAreaSumHelper.getNumberDistanceInKm(rideRouteList)
        )
    }

    /**
     * Republishes the current total without changing the list.
     */
    @Synchronized
    fun updateMeasurement() {
        mutableDistance.postValue(formatDistance(latLonList.toMutableList()))
    }
}
