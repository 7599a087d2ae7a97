// Stand-in for ArcGIS Runtime's ViewpointChangedListener: told when a MapView's viewpoint changes.
package com.esri.arcgisruntime.mapping.view;

public interface ViewpointChangedListener {
    void viewpointChanged();
}
