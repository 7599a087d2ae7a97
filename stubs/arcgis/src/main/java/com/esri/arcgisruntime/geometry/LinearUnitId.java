// Stand-in for ArcGIS Runtime's LinearUnitId: the linear units the app asks for.
package com.esri.arcgisruntime.geometry;

public enum LinearUnitId {
    /** The international statute mile, 1609.344 m. */
    MILES(1609.344);

    final double meters;

    LinearUnitId(double meters) {
        this.meters = meters;
    }
}
