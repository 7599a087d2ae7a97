// Stand-in for ArcGIS Runtime's Surface: a scene's ground and its elevation sources.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.StandInFuture;
import com.esri.arcgisruntime.internal.Terrain;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Surface {
    private final List<ArcGISTiledElevationSource> elevationSources = new CopyOnWriteArrayList<>();

    public List<ArcGISTiledElevationSource> getElevationSources() {
        return elevationSources;
    }

    /**
     * Elevation in meters at a point, computed on a background thread: 0 (flat ground) without
     * elevation sources, otherwise the stand-in terrain of {@link Terrain#elevation}. A point
     * without a spatial reference is read as WGS84.
     */
    public ListenableFuture<Double> getElevationAsync(Point point) {
        return StandInFuture.background(() -> {
            if (elevationSources.isEmpty()) {
                return 0.0;
            }
            Point geographic = point.getSpatialReference() == null
                    ? point : (Point) GeometryEngine.project(point, SpatialReferences.getWgs84());
            return Terrain.elevation(geographic.getX(), geographic.getY());
        });
    }
}
