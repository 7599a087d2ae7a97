// Stand-in for ArcGIS Runtime's Polygon: a ring through a collection of points, closed implicitly.
package com.esri.arcgisruntime.geometry;

import java.util.List;

public class Polygon extends Multipart {
    public Polygon(PointCollection points) {
        super(points, points.getSpatialReference());
    }

    private Polygon(List<Point> points, SpatialReference spatialReference) {
        super(points, spatialReference);
    }

    @Override
    Multipart withPoints(List<Point> points, SpatialReference spatialReference) {
        return new Polygon(points, spatialReference);
    }
}
