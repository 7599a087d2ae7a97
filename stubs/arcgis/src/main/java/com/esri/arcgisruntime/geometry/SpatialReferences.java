// Stand-in for ArcGIS Runtime's SpatialReferences: the two spatial references the app uses.
package com.esri.arcgisruntime.geometry;

public final class SpatialReferences {
    static final SpatialReference WGS84 = new SpatialReference(4326);
    static final SpatialReference WEB_MERCATOR = new SpatialReference(3857);

    private SpatialReferences() {
    }

    /** Geographic longitude (x) and latitude (y) in degrees on the WGS84 ellipsoid. */
    public static SpatialReference getWgs84() {
        return WGS84;
    }

    /** Spherical Web Mercator in meters, radius 6378137. */
    public static SpatialReference getWebMercator() {
        return WEB_MERCATOR;
    }
}
