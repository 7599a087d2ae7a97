// Stand-in for ArcGIS Runtime's Point: x, y and optional z and m in a spatial reference.
package com.esri.arcgisruntime.geometry;

/** A missing z or m reads as NaN. */
public class Point extends Geometry {
    private final double x;
    private final double y;
    private final double z;
    private final double m;

    public Point(double x, double y) {
        this(x, y, Double.NaN, Double.NaN, null);
    }

    public Point(double x, double y, SpatialReference spatialReference) {
        this(x, y, Double.NaN, Double.NaN, spatialReference);
    }

    public Point(double x, double y, double z, SpatialReference spatialReference) {
        this(x, y, z, Double.NaN, spatialReference);
    }

    Point(double x, double y, double z, double m, SpatialReference spatialReference) {
        super(spatialReference);
        this.x = x;
        this.y = y;
        this.z = z;
        this.m = m;
    }

    public static Point createWithM(double x, double y, double m, SpatialReference spatialReference) {
        return new Point(x, y, Double.NaN, m, spatialReference);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double getM() {
        return m;
    }

    @Override
    public Envelope getExtent() {
        return new Envelope(x, y, x, y, getSpatialReference());
    }

    @Override
    public String toString() {
        return "Point(x=" + x + ", y=" + y + ", z=" + z + ", m=" + m + ", " + getSpatialReference() + ")";
    }
}
