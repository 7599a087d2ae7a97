/*
 * Records one track session: each location result is added to a single track entity, which is then
 * saved or updated and sent to observers. A one-second timer adds to the elapsed recording time
 * while isTrackingNow is true. Setting that flag pauses or resumes both the clock and location
 * updates. Time, speed and distance go out through LiveData, and the saved track goes out on
 * conflated broadcast channels. finishRecording pauses, then keeps or removes the track, sends it
 * out and disposes, which stops the timer, location updates and this instance's coroutine scope.
 */
package com.valrinor.ui.main.panel.feature.track.services.interactor

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.valrinor.R
import com.valrinor.database.converter.models.toCoordinatesModel
import com.valrinor.database.entity.FeaturesEntity
import com.valrinor.database.entity.getDistance
import com.valrinor.database.entity.getDistanceInMiles
import com.valrinor.database.entity.getSpeedMilesPerHour
import com.valrinor.database.entity.sufficientDataForTrackSaving
import com.valrinor.database.enums.FeatureTypeEnum
import com.valrinor.etc.io
import com.valrinor.etc.managers.LocationManager
import com.valrinor.etc.helpers.getCentralGeoCoordinate
import com.valrinor.etc.toFeatureTitleStringDate
import com.valrinor.etc.toStringDistance
import com.valrinor.etc.toStringSpeed
import com.valrinor.ui.main.home.DEFAULT_UNKNOWN_LOCATION
import com.valrinor.ui.main.home.extentions.formatSeconds
import com.valrinor.ui.main.home.usecases.RemoveFeatureUseCase
import com.valrinor.ui.main.home.usecases.SaveFeatureUseCase
import com.valrinor.ui.main.home.usecases.UpdateFeatureUseCase
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel

class RecordTrackLocationInteractor @Inject constructor(
        @ApplicationContext private val appContext: Context,
        private val updateFeatureUseCase: UpdateFeatureUseCase,
        private val saveFeatureUseCase: SaveFeatureUseCase,
        private val removeFeatureUseCase: RemoveFeatureUseCase,
        private val locationManager: LocationManager
) : LocationCallback(), CoroutineScope {

    /**
     * Backs the coroutineContext below, so launch runs on the main dispatcher and cancel() in
     * dispose cancels this scope's job.
     */
    private val scope = MainScope()

    /**
     * The one track being recorded. It is created on first access with a title holding the current
     * date, then mutated and re-saved for the whole session.
     */
    private val defaultTrack by lazy {
        FeaturesEntity().apply {
            title = appContext.getString(R.string.record_track, Date().toFeatureTitleStringDate())
            type = FeatureTypeEnum.ENTITY_TYPE_TRACK
        }
    }

    /**
     * The initializer sets the backing field directly, so the setter runs only on later
     * assignments and the clock counts from construction.
     */
    var isTrackingNow = true
        set(value) {
            synchronized(this) {
                if (!value) {
                    this.locationManager.removeUpdates(this)
                    // Adds the time since the last tick before pausing; for example,
                    // lastTickSeconds 100 and now 103 adds 3.
                    elapsedSeconds += currentTimeSeconds() - lastTickSeconds
                    lastTickSeconds = currentTimeSeconds()
                    updateTimeDisplay()
                } else {
                    // Resets the tick base so the paused interval is never added to
                    // elapsedSeconds.
                    lastTickSeconds = currentTimeSeconds()
                    requestLocationUpdates()
                }
                field = value;
            }
            trackingStateListener.postValue(value)
        }

    private var elapsedSeconds = 1L
    private var lastTickSeconds = currentTimeSeconds()
    private var timer: Timer? = null

    val trackingStateListener = MutableLiveData<Boolean>()
    val trackingTimeListener = MutableLiveData<String>()
    val trackingSpeedDistanceListener = MutableLiveData<Pair<String, String>>()

    val trackingFinishListener = BroadcastChannel<FeaturesEntity>(Channel.CONFLATED)
    val trackingUpdateListener = BroadcastChannel<FeaturesEntity>(Channel.CONFLATED)

    init {
        timer = Timer()
        // Fires at once and then every second. The lock is the same one the isTrackingNow setter
        // takes, so a tick and a pause never both add the same interval.
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                synchronized(this@RecordTrackLocationInteractor) {
                    if (isTrackingNow) {
                        elapsedSeconds += currentTimeSeconds() - lastTickSeconds
                        lastTickSeconds = currentTimeSeconds();
                        updateTimeDisplay()
                    }
                }
            }
        }, 0, 1000)
        updateTimeDisplay()
    }

    private fun currentTimeSeconds(): Long {
        return System.currentTimeMillis() / 1000
    }

    /**
     * Distance always comes from defaultTrack, not from the passed entity, and time comes from the
     * running clock. The posted pair is ordered distance first, then speed.
     */
    private fun publishSpeedDistance(featuresEntity: FeaturesEntity) {
        featuresEntity.distance = defaultTrack.getDistance()
        featuresEntity.time = elapsedSeconds
        val speed = featuresEntity.getSpeedMilesPerHour()
        val distance = featuresEntity.getDistanceInMiles()
        trackingSpeedDistanceListener.postValue(Pair(distance.toStringDistance(), speed.toStringSpeed()))
    }

    private fun updateTimeDisplay() {
        trackingTimeListener.postValue(elapsedSeconds.formatSeconds())
    }

    fun dispose() {
        timer?.cancel();
        timer = null
        locationManager.removeUpdates(this)
        cancel()
    }

    private suspend fun saveTrack(track: FeaturesEntity) {
        // A NaN centre leaves the track's previous latitude and longitude in place.
        val coordinate = track.coordinates.getCentralGeoCoordinate()
        if (!coordinate.latitude.isNaN() && !coordinate.longitude.isNaN()) {
            track.latitude = coordinate.latitude
            track.longitude = coordinate.longitude
        }
        // An id of 0 means the track is not stored yet: the first save writes the generated id
        // back, so later calls update that row.
        if (track.id != 0) {
            updateFeatureUseCase.update(track)
        } else {
            track.id = saveFeatureUseCase.save(track).toInt()
        }

        publishSpeedDistance(track)
        // The channel is conflated, so a slow subscriber sees only the latest track.
        trackingUpdateListener.send(track)
    }

    suspend fun finishRecording() {
        io {
            // Pausing first stops location updates and folds the final seconds into elapsedSeconds
            // before the save below.
            isTrackingNow = false

            if (defaultTrack.sufficientDataForTrackSaving()) {
                saveTrack(defaultTrack)
            } else {
                removeFeatureUseCase.remove(defaultTrack.id)
            }

            // Sent before dispose, which cancels the timer and this scope.
            trackingFinishListener.send(defaultTrack)
            dispose()
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        Log.d("RecordTrack", "onLocationChanged: location: ${locationResult.lastLocation}")
        var location = locationResult.lastLocation
        // No fix in this result: fall back to the default location and skip the update
        if (location == null) {
            location = DEFAULT_UNKNOWN_LOCATION
            return
        }

        launch {
            // A fix is added only if both its coordinate and its whole-second timestamp are new,
            // so of two fixes in the same second only the first is kept. The track is saved either
            // way.
            val isNewCoordinate = defaultTrack.coordinates.contains(location.toCoordinatesModel()).not()
            val isNewInterval = defaultTrack.coordinateTimeIntervals.contains(Date().timeSeconds()).not()

            if (isNewCoordinate && isNewInterval) {
                defaultTrack.coordinates.add(location.toCoordinatesModel())
                defaultTrack.coordinateTimeIntervals.add(Date().timeSeconds())
            }
            saveTrack(defaultTrack)
        }
    }

    @Suppress("MissingPermission")
    fun requestLocationUpdates() {
        trackingStateListener.postValue(isTrackingNow)
        locationManager.setup(this)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    companion object {
        const val RELEASE_UPDATE_LOCATION_INTERVAL = 4000L
        const val RELEASE_UPDATE_FASTEST_INTERVAL = 1000L
        const val RELEASE_UPDATE_LOCATION_DISTANCE = 5f
    }

}
