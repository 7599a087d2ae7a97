// Stand-in for ArcGIS Runtime's LocatorInfo: what a loaded locator can do.
package com.esri.arcgisruntime.tasks.geocode;

public class LocatorInfo {
    private final boolean supportsSuggestions;

    LocatorInfo(boolean supportsSuggestions) {
        this.supportsSuggestions = supportsSuggestions;
    }

    public boolean isSupportsSuggestions() {
        return supportsSuggestions;
    }
}
