// Stand-in for ArcGIS Runtime's GenerateOfflineMapParameters: the area and scale range of an offline map.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.geometry.Envelope;

/** A scale of 0 leaves that end of the range open. */
public class GenerateOfflineMapParameters {
    private final Envelope areaOfInterest;
    private final OfflineMapItemInfo itemInfo;
    private volatile double maxScale;
    private volatile double minScale;
    private volatile boolean includeBasemap = true;
    private volatile boolean continueOnErrors;

    GenerateOfflineMapParameters(Envelope areaOfInterest, OfflineMapItemInfo itemInfo) {
        this.areaOfInterest = areaOfInterest;
        this.itemInfo = itemInfo;
    }

    /** Web Mercator. */
    Envelope getAreaOfInterest() {
        return areaOfInterest;
    }

    public OfflineMapItemInfo getItemInfo() {
        return itemInfo;
    }

    /** The most detailed scale to take (smallest scale number). */
    public double getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(double maxScale) {
        this.maxScale = maxScale;
    }

    /** The least detailed scale to take (largest scale number). */
    public double getMinScale() {
        return minScale;
    }

    public void setMinScale(double minScale) {
        this.minScale = minScale;
    }

    public boolean isIncludeBasemap() {
        return includeBasemap;
    }

    public void setIncludeBasemap(boolean includeBasemap) {
        this.includeBasemap = includeBasemap;
    }

    public boolean isContinueOnErrors() {
        return continueOnErrors;
    }

    public void setContinueOnErrors(boolean continueOnErrors) {
        this.continueOnErrors = continueOnErrors;
    }
}
