/*
 * Handles touch on the map view. Every gesture override first reports onMapMoved to the listener
 * and then delegates to the default handling, so one gesture can report several times, for example
 * scale begin, scale and scale end. A confirmed single tap is resolved asynchronously against
 * graphicsOverlay. If no graphic is hit, the tapped location is reported in WGS84. If a graphic is
 * hit, its FEATURE_ID goes to the callback that matches its geometry type.
 */
package com.valrinor.ui.main.home.listener

import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.mapping.view.PinchToZoomGestureDetector
import com.valrinor.etc.Constants
import com.valrinor.etc.ENABLED
import com.valrinor.etc.log

class MapTouchListener constructor(
    context: Context,
    mapView: MapView,
    private val graphicsOverlay: GraphicsOverlay,
    private val listener: Listener
) : DefaultMapViewOnTouchListener(context, mapView) {

    /**
     * These callbacks are invoked from the identify done listener and from the gesture overrides;
     * the interface itself sets no threading rule.
     */
    interface Listener {
        fun onMapClick(latitude: Double, longitude: Double)
        fun onWaypointClick(featureId: Int)
        fun onPolygonClick(featureId: Int)
        fun onLineClick(featureId: Int)
        fun onMapMoved()
    }

    /**
     * This runs whenever the getter is called, not only during a pinch, so onMapMoved can fire
     * without any movement.
     */
    override fun getPinchToZoomGestureDetector(): PinchToZoomGestureDetector {
        listener.onMapMoved()
        return super.getPinchToZoomGestureDetector()
    }

    override fun onDoubleTap(motionEvent: MotionEvent?): Boolean {
        listener.onMapMoved()
        return super.onDoubleTap(motionEvent)
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        listener.onMapMoved()
        return super.onDoubleTapEvent(e)
    }

    override fun onDoubleTouchDrag(motionEvent: MotionEvent?): Boolean {
        listener.onMapMoved()
        return super.onDoubleTouchDrag(motionEvent)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        listener.onMapMoved()
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    override fun onMultiPointerTap(motionEvent: MotionEvent?): Boolean {
        listener.onMapMoved()
        return super.onMultiPointerTap(motionEvent)
    }

    override fun onRotate(motionEvent: MotionEvent?, rotationAngle: Double): Boolean {
        listener.onMapMoved()
        return super.onRotate(motionEvent, rotationAngle)
    }

    override fun onScale(scaleGestureDetector: ScaleGestureDetector?): Boolean {
        listener.onMapMoved()
        return super.onScale(scaleGestureDetector)
    }

    override fun onScaleBegin(scaleGestureDetector: ScaleGestureDetector?): Boolean {
        listener.onMapMoved()
        return super.onScaleBegin(scaleGestureDetector)
    }

    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector?) {
        listener.onMapMoved()
        super.onScaleEnd(scaleGestureDetector)
    }

    override fun onScroll(from: MotionEvent?, to: MotionEvent?, dx: Float, dy: Float): Boolean {
        listener.onMapMoved()
        return super.onScroll(from, to, dx, dy)
    }

    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        val screenPoint = Point(
            motionEvent.x.toInt(),
            motionEvent.y.toInt()
        )
        // The call uses a tolerance of 10, popups-only off, and at most one graphic returned, so
        // only graphics[0] is ever examined.
        val identifyFuture =
            mMapView.identifyGraphicsOverlayAsync(graphicsOverlay, screenPoint, 10.0, false, 1)
        identifyFuture
            ?.addDoneListener {
                try {
                    with(identifyFuture.get()) {
                        // A null result or an empty graphics list both count as a plain map click.
                        if (this?.graphics.isNullOrEmpty()) {
                            // Nothing hit: report the tapped map location in WGS84
                            val point = mMapView.screenToLocation(screenPoint)
                            val mapPoint = GeometryEngine.project(point, SpatialReferences.getWgs84())
                                    as com.esri.arcgisruntime.geometry.Point
                            // After projection y is latitude and x is longitude, matching the
                            // onMapClick(latitude, longitude) parameter order.
                            listener.onMapClick(mapPoint.y, mapPoint.x)
                        } else {
                            val graphic = graphics[0]
                            // If the hit graphic has no FEATURE_ID, or it is not an Int, the cast
                            // throws and control goes to the catch below. No callback fires in
                            // that case.
                            val id = graphic.attributes[Constants.FEATURE_ID] as Int

                            // There is no else branch, so hits on other geometry types, such as an
                            // envelope or multipoint, produce no callback.
                            when (graphic.geometry) {
                                is com.esri.arcgisruntime.geometry.Point -> listener.onWaypointClick(id)
                                is Polyline -> listener.onLineClick(id)
                                is Polygon -> listener.onPolygonClick(id)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // When ENABLED is false, a failure in identify, projection or the cast passes
                    // without any trace.
                    if (ENABLED) {
                        log(Log.ERROR, motionEvent.toString() + "\n" + Log.getStackTraceString(e))
                    }
                }
            }
        return true
    }

    /**
     * This is also reached when a plain tap ends, so a single tap reports onMapMoved as well as
     * the tap result.
     */
    override fun onUp(motionEvent: MotionEvent?): Boolean {
        listener.onMapMoved()
        return super.onUp(motionEvent)
    }

    /**
     * Assigning a detector also reports onMapMoved, even though the map has not moved.
     */
    override fun setPinchToZoomGestureDetector(pinchToZoomGestureDetector: PinchToZoomGestureDetector?) {
        listener.onMapMoved()
        super.setPinchToZoomGestureDetector(pinchToZoomGestureDetector)
    }
}
