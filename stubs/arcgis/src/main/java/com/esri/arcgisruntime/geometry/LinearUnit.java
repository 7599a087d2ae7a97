// Stand-in for ArcGIS Runtime's LinearUnit: a unit of length.
package com.esri.arcgisruntime.geometry;

public class LinearUnit {
    private final LinearUnitId id;

    public LinearUnit(LinearUnitId id) {
        this.id = id;
    }

    double fromMeters(double meters) {
        return meters / id.meters;
    }
}
