// Stand-in for ArcGIS Runtime's Envelope: an axis-aligned rectangle.
package com.esri.arcgisruntime.geometry;

/** The corners may be given in any order; min and max are sorted out here. */
public class Envelope extends Geometry {
    private final double xMin;
    private final double yMin;
    private final double xMax;
    private final double yMax;

    public Envelope(double x1, double y1, double x2, double y2, SpatialReference spatialReference) {
        super(spatialReference);
        this.xMin = Math.min(x1, x2);
        this.yMin = Math.min(y1, y2);
        this.xMax = Math.max(x1, x2);
        this.yMax = Math.max(y1, y2);
    }

    public double getXMin() {
        return xMin;
    }

    public double getYMin() {
        return yMin;
    }

    public double getXMax() {
        return xMax;
    }

    public double getYMax() {
        return yMax;
    }

    @Override
    public Envelope getExtent() {
        return this;
    }

    @Override
    public String toString() {
        return "Envelope(" + xMin + ", " + yMin + ", " + xMax + ", " + yMax + ", " + getSpatialReference() + ")";
    }
}
