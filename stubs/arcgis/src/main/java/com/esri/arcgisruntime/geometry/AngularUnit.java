// Stand-in for ArcGIS Runtime's AngularUnit: a unit of angle (for azimuths, which the app never reads).
package com.esri.arcgisruntime.geometry;

public class AngularUnit {
    private final AngularUnitId id;

    public AngularUnit(AngularUnitId id) {
        this.id = id;
    }
}
