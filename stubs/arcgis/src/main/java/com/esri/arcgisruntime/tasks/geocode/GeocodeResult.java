// Stand-in for ArcGIS Runtime's GeocodeResult: where a place is.
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.geometry.Point;

public class GeocodeResult {
    private final Point displayLocation;

    GeocodeResult(Point displayLocation) {
        this.displayLocation = displayLocation;
    }

    /** WGS84. */
    public Point getDisplayLocation() {
        return displayLocation;
    }
}
