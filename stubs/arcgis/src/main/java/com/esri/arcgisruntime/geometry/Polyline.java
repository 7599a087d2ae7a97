// Stand-in for ArcGIS Runtime's Polyline: a path through a collection of points.
package com.esri.arcgisruntime.geometry;

import java.util.List;

public class Polyline extends Multipart {
    public Polyline(PointCollection points) {
        super(points, points.getSpatialReference());
    }

    private Polyline(List<Point> points, SpatialReference spatialReference) {
        super(points, spatialReference);
    }

    @Override
    Multipart withPoints(List<Point> points, SpatialReference spatialReference) {
        return new Polyline(points, spatialReference);
    }
}
