// Stand-in for ArcGIS Runtime's MapScaleChangedListener: told when a MapView's scale changes.
package com.esri.arcgisruntime.mapping.view;

public interface MapScaleChangedListener {
    void mapScaleChanged();
}
