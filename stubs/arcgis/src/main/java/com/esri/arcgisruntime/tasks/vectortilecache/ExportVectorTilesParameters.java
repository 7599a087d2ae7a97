// Stand-in for ArcGIS Runtime's ExportVectorTilesParameters: the area and levels of a vector tile export.
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.geometry.Envelope;

import java.util.List;

public class ExportVectorTilesParameters {
    private final Envelope areaOfInterest;
    private final double maxScale;
    private final List<Integer> levelIDs;

    ExportVectorTilesParameters(Envelope areaOfInterest, double maxScale, List<Integer> levelIDs) {
        this.areaOfInterest = areaOfInterest;
        this.maxScale = maxScale;
        this.levelIDs = levelIDs;
    }

    /** Web Mercator. */
    Envelope getAreaOfInterest() {
        return areaOfInterest;
    }

    double getMaxScale() {
        return maxScale;
    }

    List<Integer> getLevelIDs() {
        return levelIDs;
    }
}
