/*
 * Guides the user back to a chosen waypoint by keeping one go-to feature entity, which holds the
 * waypoint's latitude and longitude plus the latest device location. The caller sets the waypoint,
 * then calls requestLocationUpdates, which registers the interactor as the location callback. Each
 * location result is handled on the main scope: it may replace the stored point, saves the entity,
 * publishes distance and direction text through LiveData, and pushes the entity to a conflated
 * broadcast channel. finishRecording deletes all go-to features, broadcasts the final entity and
 * then disposes the interactor.
 */
package com.valrinor.ui.main.panel.feature.wayback.interactor

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrinor.R
import com.valrinor.database.converter.models.toCoordinatesModel
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.getDirectDistance
import com.valrinor.database.entity.getDirection
import com.valrinor.database.entity.getDistanceInMiles
import com.valrinor.database.entity.getDistanceYards
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.io
import com.valrinor.etc.managers.LocationManager
import com.valrinor.etc.toFeatureTitleStringDate
import com.valrinor.etc.toStringDistance
import com.valrinor.ui.main.home.DEFAULT_UNKNOWN_LOCATION
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import com.valrinor.ui.main.panel.feature.track.services.interactor.timeSeconds
import com.valrinor.ui.main.panel.feature.wayback.listeners.GotoListener
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class GoToInteractor @Inject constructor(
    @ApplicationContext val context: Context,
    val updateFeatureUseCase: UpdateFeatureUseCase,
    val saveFeatureUseCase: SaveFeatureUseCase,
    val removeFeatureUseCase: RemoveFeatureUseCase,
    val locationManager: LocationManager,
    val gotoListener: GotoListener
) : LocationCallback(), CoroutineScope {
    /**
     * Delegates to the MainScope below, so launch and cancel on this class act on that scope.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    val coroutineScope = MainScope()

    /**
     * The setter mirrors each change into trackingStateListener with postValue, which is allowed
     * from background threads such as the io block in finishRecording.
     */
    var isMovingBackNow = true
        set(value) {
            field = value
            trackingStateListener.postValue(value)
        }

    val trackingStateListener = MutableLiveData<Boolean>()
    val trackingDistanceDirectionListener = MutableLiveData<Pair<String,String>>()

    /**
     * Conflated, so a slow subscriber sees only the most recent entity, not every update.
     */
    val trackingFinishListener = BroadcastChannel<FeaturesEntity>(
        Channel.CONFLATED
    )
    val trackingUpdateListener = BroadcastChannel<FeaturesEntity>(
        Channel.CONFLATED
    )

    /**
     * Created once per interactor, so the title's timestamp is fixed at first access and the same
     * instance is reused after finishRecording.
     */
    private val trackingEntityLazy = lazy {
        FeaturesEntity().apply {
            title = context.getString(R.string.record_wayback, Date().toFeatureTitleStringDate())
            type = FeatureTypeEnum.ENTITY_TYPE_GO_TO
            weight = 2.5f
            color = "#ffffff"
        }
    }

    fun getTrackingEntity(): FeaturesEntity {
        return trackingEntityLazy.value
    }

    /**
     * The distance stored on the given entity comes from the tracking entity, so callers are
     * expected to pass that same entity.
     */
    fun publishDistance(featuresEntity: FeaturesEntity) {
        featuresEntity.distance = getTrackingEntity().getDirectDistance()

        val direction = featuresEntity.getDirection()

        val distance = featuresEntity.getDistanceInMiles()

        // Under one mile the text is given in yards, otherwise in miles.
        val disString = if (distance < 1f) {
            val distance = featuresEntity.getDistanceYards()
            context.getString(R.string.yd,distance.toStringDistance())
        } else {
            context.getString(R.string.miles,distance.toStringDistance())
        }

        trackingDistanceDirectionListener.postValue(Pair(disString,direction))
    }

    suspend fun saveTrack(track: FeaturesEntity) {
        io {
            with(track) {
                // An id of 0 means the row is not stored yet; the id returned by the insert is
                // kept so later results update that row.
                if (id != 0) {
                    updateFeatureUseCase.update(this)
                } else {
                    id = saveFeatureUseCase.save(this)
                }
            }
            publishDistance(track)
            trackingUpdateListener.send( track )
        }
    }

    fun dispose() {
        locationManager.removeUpdates(this)
        // Cancels the MainScope, which stops any location handling still launched in it.
        cancel()
    }

    suspend fun finishRecording()
    {
        io {
            isMovingBackNow = false

            removeFeatureUseCase.removeAllGoTo()

            trackingFinishListener.send( getTrackingEntity() )

            // The go-to rows were just deleted, so resetting to 0 makes the next save insert a new
            // row.
            getTrackingEntity().id = 0

            gotoListener.waypointID = -1

            dispose()
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        Log.d(
            "WayBackInteractor",
            "onLocationChanged: location: ${locationResult.lastLocation}"
        )

        launch {

            // A missing lastLocation falls back to DEFAULT_UNKNOWN_LOCATION, so the code below
            // never sees null.
            val loc = locationResult.lastLocation ?: DEFAULT_UNKNOWN_LOCATION

            val isNewPoint =
                !getTrackingEntity().coordinates.contains(loc.toCoordinatesModel())

            val isNewTimestamp =
                !getTrackingEntity().coordinateTimeIntervals.contains(Date().timeSeconds())

            // The point is replaced only when both the location and the current second differ from
            // what is stored. Clearing first keeps at most one coordinate and one timestamp.
            if (isNewPoint && isNewTimestamp) {

                getTrackingEntity().coordinates.clear()
                getTrackingEntity().coordinateTimeIntervals.clear()

                getTrackingEntity().coordinates.add(loc.toCoordinatesModel())
                getTrackingEntity().coordinateTimeIntervals.add(Date().timeSeconds())

            }


            // Runs even when the point was not replaced, so distance and the update channel are
            // republished on every result.
            saveTrack(getTrackingEntity())

        }
    }

    fun requestLocationUpdates() {
        isMovingBackNow = true
        trackingStateListener.postValue(isMovingBackNow)

        locationManager.setup(this)
    }

    fun setWaypoint(entityWaypoint: FeaturesEntity) {
        // Copying the waypoint's coordinates onto the tracking entity lets publishDistance measure
        // from them.
        gotoListener.waypointID = entityWaypoint.id

        getTrackingEntity().apply {
            latitude = entityWaypoint.latitude
            longitude = entityWaypoint.longitude
        }
    }

    companion object
}
