/*
 * Registers itself for orientation sensor updates as soon as it is constructed. It forwards each
 * reading's first value, the azimuth in degrees, to a single callback after rounding it to a whole
 * number.
 */
package com.valrinor.etc.helpers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
class MagneticSensorHelper @Inject constructor(@ApplicationContext context: Context): SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Holds one callback, so assigning a new one replaces the previous one, and setting null stops
     * forwarding.
     */
    var onAzimuthChanged: ((Double) -> Unit)? = {}

    init {
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onSensorChanged(event: SensorEvent) {
        // values[0] of TYPE_ORIENTATION is the azimuth; a reading of 123.6 is passed on as 124.0.
        onAzimuthChanged?.invoke(event.values[0].roundToInt().toDouble())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
