// Stand-in for ArcGIS Runtime's GeodeticCurveType: the kinds of curve a geodetic distance follows.
package com.esri.arcgisruntime.geometry;

public enum GeodeticCurveType {
    /** The shortest path on the WGS84 ellipsoid. */
    GEODESIC
}
