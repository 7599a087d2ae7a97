/*
 * Holds the map crosshair's location and zoom level for one activity, and exposes the location as
 * LiveData for observers. When the repository is created with GPS disabled, the location is set to
 * DEFAULT_UNKNOWN_LOCATION.
 */
package com.valrinor.ui.main.home.repository

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valrinor.etc.helpers.DEFAULT_ZOOM
import com.valrinor.etc.helpers.GPSChecker
import com.valrinor.ui.main.home.DEFAULT_UNKNOWN_LOCATION
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class CrossHairLocationRepository @Inject constructor(@ApplicationContext val context: Context) {

    private val mutableCrossHairLocation = MutableLiveData<Location?>()
    val crossHairLocationLiveData: LiveData<Location?> = mutableCrossHairLocation
    /**
     * Reads return the LiveData's current value, but writes go through postValue, so a read right
     * after a write may still see the old location. Null writes are ignored, so once a location is
     * set it can't be cleared.
     */
    var crossHairLocation: Location?
        get() = mutableCrossHairLocation.value
        set(value) {
            if (value != null) {
                mutableCrossHairLocation.postValue(value)
            }
        }

    var zoomLevel: Double = DEFAULT_ZOOM

    init {
            if (!GPSChecker.isEnabled(context)) {
                crossHairLocation = DEFAULT_UNKNOWN_LOCATION
            }

    }

}
