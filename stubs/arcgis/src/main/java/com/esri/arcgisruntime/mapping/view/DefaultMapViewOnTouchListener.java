// Stand-in for ArcGIS Runtime's DefaultMapViewOnTouchListener: turns touches on a MapView into navigation.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Drag pans, pinch and double-touch drag zoom, double tap zooms in, a two-finger tap zooms out and
 * a two-finger twist rotates, as far as the view's interaction options allow. Subclasses override
 * the callbacks and call super to keep the default.
 */
public class DefaultMapViewOnTouchListener implements View.OnTouchListener {
    /** Longest two-finger touch (ms) that counts as a tap. */
    private static final long MULTI_POINTER_TAP_TIMEOUT = 300;
    /** Twist (degrees) before a two-finger touch counts as a rotation. */
    private static final double ROTATION_THRESHOLD = 5;
    /** Vertical drag (px) that doubles or halves the scale in a double-touch drag. */
    private static final double DRAG_PIXELS_PER_DOUBLING = 200;

    protected MapView mMapView;

    private final GestureDetector gestureDetector;
    private PinchToZoomGestureDetector pinchToZoomGestureDetector;
    private boolean scaling;
    private float lastDragY;
    private long multiPointerDownTime = -1;
    private boolean multiPointerMoved;
    private double lastPointerAngle = Double.NaN;

    public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
        mMapView = mapView;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                return DefaultMapViewOnTouchListener.this.onSingleTapConfirmed(event);
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                return DefaultMapViewOnTouchListener.this.onDoubleTap(event);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent event) {
                return DefaultMapViewOnTouchListener.this.onDoubleTapEvent(event);
            }

            @Override
            public boolean onScroll(MotionEvent from, MotionEvent to, float distanceX, float distanceY) {
                if (scaling || to.getPointerCount() > 1) {
                    return false;
                }
                return DefaultMapViewOnTouchListener.this.onScroll(from, to, distanceX, distanceY);
            }

            @Override
            public boolean onFling(MotionEvent from, MotionEvent to, float velocityX, float velocityY) {
                return DefaultMapViewOnTouchListener.this.onFling(from, to, velocityX, velocityY);
            }
        });
        pinchToZoomGestureDetector = new PinchToZoomGestureDetector(context, this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PinchToZoomGestureDetector pinch = getPinchToZoomGestureDetector();
        if (pinch != null) {
            pinch.onTouchEvent(event);
        }
        trackMultiPointer(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onUp(event);
        }
        return true;
    }

    /** Two-finger taps and twists. */
    private void trackMultiPointer(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    multiPointerDownTime = event.getEventTime();
                    multiPointerMoved = false;
                    lastPointerAngle = pointerAngle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 2 && !Double.isNaN(lastPointerAngle)) {
                    double angle = pointerAngle(event);
                    // Screen y points down, so a clockwise twist grows the angle and turns the map
                    // clockwise, a negative counter-clockwise rotation.
                    double delta = ((lastPointerAngle - angle) % 360 + 540) % 360 - 180;
                    if (multiPointerMoved || Math.abs(delta) >= ROTATION_THRESHOLD) {
                        multiPointerMoved = true;
                        lastPointerAngle = angle;
                        onRotate(event, delta);
                    }
                }
                if (scaling) {
                    multiPointerMoved = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() == 2 && !multiPointerMoved && multiPointerDownTime >= 0
                        && event.getEventTime() - multiPointerDownTime <= MULTI_POINTER_TAP_TIMEOUT) {
                    onMultiPointerTap(event);
                }
                multiPointerDownTime = -1;
                lastPointerAngle = Double.NaN;
                break;
            default:
                break;
        }
    }

    private static double pointerAngle(MotionEvent event) {
        return Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    public PinchToZoomGestureDetector getPinchToZoomGestureDetector() {
        return pinchToZoomGestureDetector;
    }

    public void setPinchToZoomGestureDetector(PinchToZoomGestureDetector pinchToZoomGestureDetector) {
        this.pinchToZoomGestureDetector = pinchToZoomGestureDetector;
    }

    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    /** Zooms in twice, around the tapped point. */
    public boolean onDoubleTap(MotionEvent event) {
        if (mMapView.getInteractionOptions().isZoomEnabled()) {
            mMapView.zoomAround(event.getX(), event.getY(), 0.5);
        }
        return true;
    }

    /** The events of the second tap; moving in it is a double-touch drag. */
    public boolean onDoubleTapEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastDragY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return onDoubleTouchDrag(event);
        }
        return false;
    }

    /** Dragging down zooms in, dragging up zooms out. */
    public boolean onDoubleTouchDrag(MotionEvent event) {
        float y = event.getY();
        if (mMapView.getInteractionOptions().isZoomEnabled()) {
            mMapView.zoomAround(mMapView.getWidth() / 2.0, mMapView.getHeight() / 2.0,
                    Math.pow(2, (lastDragY - y) / DRAG_PIXELS_PER_DOUBLING));
        }
        lastDragY = y;
        return true;
    }

    /** Pans with the finger. */
    public boolean onScroll(MotionEvent from, MotionEvent to, float distanceX, float distanceY) {
        if (mMapView.getInteractionOptions().isPanEnabled()) {
            mMapView.panBy(distanceX, distanceY);
        }
        return true;
    }

    /** The map stops with the finger; there is no momentum. */
    public boolean onFling(MotionEvent from, MotionEvent to, float velocityX, float velocityY) {
        return true;
    }

    /** Zooms out twice. */
    public boolean onMultiPointerTap(MotionEvent event) {
        if (mMapView.getInteractionOptions().isZoomEnabled()) {
            mMapView.zoomAround(mMapView.getWidth() / 2.0, mMapView.getHeight() / 2.0, 2);
        }
        return true;
    }

    /** rotationAngle is in degrees counter-clockwise. */
    public boolean onRotate(MotionEvent event, double rotationAngle) {
        mMapView.rotateBy(rotationAngle);
        return true;
    }

    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        scaling = true;
        return true;
    }

    /** Zooms with the pinch, around its focus. */
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float factor = scaleGestureDetector.getScaleFactor();
        if (mMapView.getInteractionOptions().isZoomEnabled() && factor > 0) {
            mMapView.zoomAround(scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY(), 1 / factor);
        }
        return true;
    }

    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        scaling = false;
    }

    public boolean onUp(MotionEvent event) {
        return true;
    }
}
