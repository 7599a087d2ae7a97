// Stand-in for ArcGIS Runtime's MapView: an Android view keeping a map, overlays and a viewpoint.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.StandInFuture;
import com.esri.arcgisruntime.internal.Threads;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Nothing is drawn. The view keeps a Web Mercator center, a scale (NaN until one is set) and a
 * rotation (degrees counter-clockwise), and maps screen pixels to map points around its center:
 * one pixel covers scale × 0.0254 / dpi meters, with the screen's dpi. Viewpoint changes apply at
 * once; their listeners are posted to the main thread.
 */
public class MapView extends FrameLayout {
    /** Which gestures the default touch listener acts on. */
    public static class InteractionOptions {
        private volatile boolean panEnabled = true;
        private volatile boolean zoomEnabled = true;

        public boolean isPanEnabled() {
            return panEnabled;
        }

        public void setPanEnabled(boolean panEnabled) {
            this.panEnabled = panEnabled;
        }

        public boolean isZoomEnabled() {
            return zoomEnabled;
        }

        public void setZoomEnabled(boolean zoomEnabled) {
            this.zoomEnabled = zoomEnabled;
        }
    }

    /** The view's state at one moment, with the transform between screen and map. */
    private final class ViewState {
        final double centerX;
        final double centerY;
        final double scale;
        final double rotation;
        final double metersPerPixel;
        final double width;
        final double height;

        ViewState() {
            synchronized (lock) {
                centerX = MapView.this.centerX;
                centerY = MapView.this.centerY;
                scale = mapScale;
                rotation = mapRotation;
            }
            int dpi = getResources().getDisplayMetrics().densityDpi;
            metersPerPixel = scale * 0.0254 / (dpi > 0 ? dpi : 160);
            width = getWidth();
            height = getHeight();
        }

        Point toMap(double screenX, double screenY) {
            double right = screenX - width / 2;
            double up = height / 2 - screenY;
            double angle = Math.toRadians(rotation);
            double x = centerX + metersPerPixel * (right * Math.cos(angle) + up * Math.sin(angle));
            double y = centerY + metersPerPixel * (-right * Math.sin(angle) + up * Math.cos(angle));
            return new Point(x, y, SpatialReferences.getWebMercator());
        }

        double[] toScreen(Point webMercator) {
            double east = (webMercator.getX() - centerX) / metersPerPixel;
            double north = (webMercator.getY() - centerY) / metersPerPixel;
            double angle = Math.toRadians(rotation);
            double right = east * Math.cos(angle) - north * Math.sin(angle);
            double up = east * Math.sin(angle) + north * Math.cos(angle);
            return new double[] {width / 2 + right, height / 2 - up};
        }
    }

    private final Object lock = new Object();
    private final List<GraphicsOverlay> graphicsOverlays = Collections.synchronizedList(new ArrayList<>());
    private final List<MapRotationChangedListener> rotationListeners = new CopyOnWriteArrayList<>();
    private final List<MapScaleChangedListener> scaleListeners = new CopyOnWriteArrayList<>();
    private final List<ViewpointChangedListener> viewpointListeners = new CopyOnWriteArrayList<>();
    private final InteractionOptions interactionOptions = new InteractionOptions();
    private volatile ArcGISMap map;
    private volatile boolean attributionTextVisible = true;
    private double centerX;
    private double centerY;
    private double mapScale = Double.NaN;
    private double mapRotation;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcGISMap getMap() {
        return map;
    }

    /** Shows the map at its initial viewpoint, if it has one, and loads it. */
    public void setMap(ArcGISMap map) {
        this.map = map;
        if (map != null) {
            Viewpoint initialViewpoint = map.getInitialViewpoint();
            if (initialViewpoint != null) {
                applyViewpoint((Point) initialViewpoint.getTargetGeometry(), initialViewpoint.getTargetScale(), 0.0);
            }
            map.loadAsync();
        }
    }

    /** Drops the listeners; the view is not used after this. */
    public void dispose() {
        rotationListeners.clear();
        scaleListeners.clear();
        viewpointListeners.clear();
    }

    /** Nothing is drawn or animated, so there is nothing to pause. */
    public void pause() {
    }

    public void resume() {
    }

    /** The live list of overlays shown above the map. */
    public List<GraphicsOverlay> getGraphicsOverlays() {
        return graphicsOverlays;
    }

    public boolean isAttributionTextVisible() {
        return attributionTextVisible;
    }

    public void setAttributionTextVisible(boolean attributionTextVisible) {
        this.attributionTextVisible = attributionTextVisible;
    }

    public InteractionOptions getInteractionOptions() {
        return interactionOptions;
    }

    public void addMapRotationChangedListener(MapRotationChangedListener listener) {
        rotationListeners.add(listener);
    }

    public void addMapScaleChangedListener(MapScaleChangedListener listener) {
        scaleListeners.add(listener);
    }

    public void removeMapScaleChangedListener(MapScaleChangedListener listener) {
        scaleListeners.remove(listener);
    }

    public void addViewpointChangedListener(ViewpointChangedListener listener) {
        viewpointListeners.add(listener);
    }

    /** Degrees counter-clockwise; 0 is north up. */
    public double getMapRotation() {
        synchronized (lock) {
            return mapRotation;
        }
    }

    /** NaN until a viewpoint with a scale has been set. */
    public double getMapScale() {
        synchronized (lock) {
            return mapScale;
        }
    }

    /** Shows the viewpoint north up; a NaN scale keeps the current scale. */
    public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
        applyViewpoint((Point) viewpoint.getTargetGeometry(), viewpoint.getTargetScale(), 0.0);
        return StandInFuture.completed(true);
    }

    /** As setViewpointAsync(Viewpoint); the change is not animated here. */
    public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint, float durationSeconds, AnimationCurve curve) {
        return setViewpointAsync(viewpoint);
    }

    public ListenableFuture<Boolean> setViewpointCenterAsync(Point center, double scale) {
        applyViewpoint(center, scale, null);
        return StandInFuture.completed(true);
    }

    public ListenableFuture<Boolean> setViewpointScaleAsync(double scale) {
        applyViewpoint(null, scale, null);
        return StandInFuture.completed(true);
    }

    public ListenableFuture<Boolean> setViewpointRotationAsync(double angleDegrees) {
        applyViewpoint(null, Double.NaN, angleDegrees);
        return StandInFuture.completed(true);
    }

    /**
     * The Web Mercator point under a pixel of this view; null while the view has no map or no
     * scale.
     */
    public Point screenToLocation(android.graphics.Point screenPoint) {
        ViewState state = new ViewState();
        if (map == null || Double.isNaN(state.scale)) {
            return null;
        }
        return state.toMap(screenPoint.x, screenPoint.y);
    }

    /**
     * The visible graphics of the overlay drawn within tolerance dp of a pixel, topmost first and
     * at most maximumResults, found on a background thread. A picture marker is hit anywhere on its
     * image; other geometries by their distance from the pixel.
     */
    public ListenableFuture<IdentifyGraphicsOverlayResult> identifyGraphicsOverlayAsync(
            GraphicsOverlay graphicsOverlay, android.graphics.Point screenPoint, double tolerance,
            boolean returnPopupsOnly, int maximumResults) {
        ViewState state = new ViewState();
        float density = getResources().getDisplayMetrics().density;
        List<Graphic> graphics;
        synchronized (graphicsOverlay.getGraphics()) {
            graphics = new ArrayList<>(graphicsOverlay.getGraphics());
        }
        boolean hasMap = map != null;
        return StandInFuture.background(() -> {
            List<Graphic> found = new ArrayList<>();
            if (!hasMap || Double.isNaN(state.scale)) {
                return new IdentifyGraphicsOverlayResult(found);
            }
            // Topmost first: higher z-index, then later in the list.
            Collections.reverse(graphics);
            graphics.sort((a, b) -> Integer.compare(b.getZIndex(), a.getZIndex()));
            double tolerancePixels = tolerance * density;
            for (Graphic graphic : graphics) {
                if (found.size() >= maximumResults) {
                    break;
                }
                if (graphic.isVisible() && graphic.getGeometry() != null
                        && isHit(graphic, state, screenPoint.x, screenPoint.y, tolerancePixels, density)) {
                    found.add(graphic);
                }
            }
            return new IdentifyGraphicsOverlayResult(found);
        });
    }

    private static boolean isHit(Graphic graphic, ViewState state, double screenX, double screenY,
                                 double tolerancePixels, float density) {
        Geometry geometry = graphic.getGeometry();
        if (geometry.getSpatialReference() == null) {
            return false;
        }
        Geometry webMercator = GeometryEngine.project(geometry, SpatialReferences.getWebMercator());
        if (webMercator instanceof Point && graphic.getSymbol() instanceof PictureMarkerSymbol) {
            PictureMarkerSymbol marker = (PictureMarkerSymbol) graphic.getSymbol();
            double[] anchor = state.toScreen((Point) webMercator);
            double imageX = anchor[0] + marker.getOffsetX() * density;
            double imageY = anchor[1] - marker.getOffsetY() * density;
            return Math.abs(screenX - imageX) <= marker.getWidth() * density / 2 + tolerancePixels
                    && Math.abs(screenY - imageY) <= marker.getHeight() * density / 2 + tolerancePixels;
        }
        double distance = GeometryEngine.distanceBetween(state.toMap(screenX, screenY), webMercator);
        return distance <= tolerancePixels * state.metersPerPixel;
    }

    /** Pans by a screen distance in pixels, as a finger drag from the far end to the near one. */
    void panBy(double pixelsX, double pixelsY) {
        ViewState state = new ViewState();
        if (Double.isNaN(state.scale)) {
            return;
        }
        applyViewpoint(state.toMap(state.width / 2 + pixelsX, state.height / 2 + pixelsY), Double.NaN, null);
    }

    /** Multiplies the scale by factor, keeping the map point under the pixel in place. */
    void zoomAround(double screenX, double screenY, double factor) {
        ViewState state = new ViewState();
        if (Double.isNaN(state.scale) || factor <= 0) {
            return;
        }
        Point fixed = state.toMap(screenX, screenY);
        Point center = new Point(
                fixed.getX() + (state.centerX - fixed.getX()) * factor,
                fixed.getY() + (state.centerY - fixed.getY()) * factor,
                SpatialReferences.getWebMercator());
        applyViewpoint(center, state.scale * factor, null);
    }

    void rotateBy(double degrees) {
        applyViewpoint(null, Double.NaN, getMapRotation() + degrees);
    }

    /**
     * Null center, NaN scale or null rotation keep the current value; a center without a spatial
     * reference is read as Web Mercator.
     */
    private void applyViewpoint(Point center, double scale, Double rotation) {
        boolean centerChanged = false;
        boolean scaleChanged;
        boolean rotationChanged;
        synchronized (lock) {
            if (center != null) {
                Point webMercator = center.getSpatialReference() == null
                        ? center : (Point) GeometryEngine.project(center, SpatialReferences.getWebMercator());
                centerChanged = webMercator.getX() != centerX || webMercator.getY() != centerY;
                centerX = webMercator.getX();
                centerY = webMercator.getY();
            }
            double newScale = Double.isNaN(scale) ? mapScale : scale;
            scaleChanged = Double.compare(newScale, mapScale) != 0;
            mapScale = newScale;
            double newRotation = rotation == null ? mapRotation : ((rotation % 360) + 360) % 360;
            rotationChanged = newRotation != mapRotation;
            mapRotation = newRotation;
        }
        if (centerChanged || scaleChanged || rotationChanged) {
            for (ViewpointChangedListener listener : viewpointListeners) {
                Threads.postToMain(listener::viewpointChanged);
            }
        }
        if (scaleChanged) {
            for (MapScaleChangedListener listener : scaleListeners) {
                Threads.postToMain(listener::mapScaleChanged);
            }
        }
        if (rotationChanged) {
            for (MapRotationChangedListener listener : rotationListeners) {
                Threads.postToMain(listener::mapRotationChanged);
            }
        }
    }
}
