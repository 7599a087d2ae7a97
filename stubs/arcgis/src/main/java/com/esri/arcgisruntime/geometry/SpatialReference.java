// Stand-in for ArcGIS Runtime's SpatialReference: a coordinate system known by its WKID.
package com.esri.arcgisruntime.geometry;

/** Only WGS84 (4326) and Web Mercator (3857) exist here; see SpatialReferences. */
public final class SpatialReference {
    private final int wkid;

    SpatialReference(int wkid) {
        this.wkid = wkid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpatialReference && ((SpatialReference) other).wkid == wkid;
    }

    @Override
    public int hashCode() {
        return wkid;
    }

    @Override
    public String toString() {
        return "SpatialReference(" + wkid + ")";
    }
}
