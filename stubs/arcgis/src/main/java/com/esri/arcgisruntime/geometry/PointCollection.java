// Stand-in for ArcGIS Runtime's PointCollection: an ordered list of points in one spatial reference.
package com.esri.arcgisruntime.geometry;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A point added without a spatial reference is taken to be in the collection's; one in another
 * spatial reference is projected into it.
 */
public class PointCollection extends AbstractList<Point> {
    private final SpatialReference spatialReference;
    private final List<Point> points = new ArrayList<>();

    public PointCollection(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    @Override
    public void add(int index, Point point) {
        SpatialReference pointReference = point.getSpatialReference();
        Point stored;
        if (pointReference == null || spatialReference == null) {
            stored = new Point(point.getX(), point.getY(), point.getZ(), point.getM(), spatialReference);
        } else {
            stored = (Point) GeometryEngine.project(point, spatialReference);
        }
        points.add(index, stored);
        modCount++;
    }

    @Override
    public Point get(int index) {
        return points.get(index);
    }

    @Override
    public int size() {
        return points.size();
    }

    SpatialReference getSpatialReference() {
        return spatialReference;
    }
}
