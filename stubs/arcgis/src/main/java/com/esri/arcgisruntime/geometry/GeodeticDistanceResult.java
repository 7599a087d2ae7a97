// Stand-in for ArcGIS Runtime's GeodeticDistanceResult: a distance between two points.
package com.esri.arcgisruntime.geometry;

public class GeodeticDistanceResult {
    private final double distance;

    GeodeticDistanceResult(double distance) {
        this.distance = distance;
    }

    /** In the linear unit that was asked for. */
    public double getDistance() {
        return distance;
    }
}
