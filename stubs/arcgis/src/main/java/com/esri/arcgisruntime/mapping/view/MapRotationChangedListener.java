// Stand-in for ArcGIS Runtime's MapRotationChangedListener: told when a MapView's rotation changes.
package com.esri.arcgisruntime.mapping.view;

public interface MapRotationChangedListener {
    void mapRotationChanged();
}
