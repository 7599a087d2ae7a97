// Stand-in for ArcGIS Runtime's AngularUnitId: the angular units the app asks for.
package com.esri.arcgisruntime.geometry;

public enum AngularUnitId {
    DEGREES
}
