// Stand-in for ArcGIS Runtime's Multipart: the common base of Polyline and Polygon (one part here).
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Multipart extends Geometry {
    final List<Point> points;

    Multipart(List<Point> points, SpatialReference spatialReference) {
        super(spatialReference);
        this.points = Collections.unmodifiableList(new ArrayList<>(points));
    }

    /** A copy of this geometry's kind with other vertices, used by projection. */
    abstract Multipart withPoints(List<Point> points, SpatialReference spatialReference);

    @Override
    public Envelope getExtent() {
        if (points.isEmpty()) {
            return new Envelope(Double.NaN, Double.NaN, Double.NaN, Double.NaN, getSpatialReference());
        }
        double xMin = Double.POSITIVE_INFINITY;
        double yMin = Double.POSITIVE_INFINITY;
        double xMax = Double.NEGATIVE_INFINITY;
        double yMax = Double.NEGATIVE_INFINITY;
        for (Point point : points) {
            xMin = Math.min(xMin, point.getX());
            yMin = Math.min(yMin, point.getY());
            xMax = Math.max(xMax, point.getX());
            yMax = Math.max(yMax, point.getY());
        }
        return new Envelope(xMin, yMin, xMax, yMax, getSpatialReference());
    }
}
