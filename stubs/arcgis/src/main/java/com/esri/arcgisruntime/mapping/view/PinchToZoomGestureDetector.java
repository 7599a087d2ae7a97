// Stand-in for ArcGIS Runtime's PinchToZoomGestureDetector: spots two-finger pinches on a MapView.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** Hands the pinch to the scale callbacks of the touch listener that made it. */
public class PinchToZoomGestureDetector {
    private final ScaleGestureDetector detector;

    PinchToZoomGestureDetector(Context context, DefaultMapViewOnTouchListener listener) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                return listener.onScaleBegin(scaleGestureDetector);
            }

            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                return listener.onScale(scaleGestureDetector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
                listener.onScaleEnd(scaleGestureDetector);
            }
        });
        detector.setQuickScaleEnabled(false);
    }

    boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
