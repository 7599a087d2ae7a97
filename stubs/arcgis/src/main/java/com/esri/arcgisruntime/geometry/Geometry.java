// Stand-in for ArcGIS Runtime's Geometry: the base of points, envelopes, polylines and polygons.
package com.esri.arcgisruntime.geometry;

/** Geometries are immutable; a null spatial reference means none was given. */
public abstract class Geometry {
    private final SpatialReference spatialReference;

    Geometry(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }

    /** The smallest envelope around the geometry, in its spatial reference. */
    public abstract Envelope getExtent();
}
