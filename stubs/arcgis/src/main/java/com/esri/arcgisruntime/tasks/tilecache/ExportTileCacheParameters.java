// Stand-in for ArcGIS Runtime's ExportTileCacheParameters: which levels of a tiled layer to take offline.
package com.esri.arcgisruntime.tasks.tilecache;

import java.util.ArrayList;
import java.util.List;

public class ExportTileCacheParameters {
    private final List<Integer> levelIDs = new ArrayList<>();
    private volatile float compressionQuality = 100f;

    /** The live list of level ids; change it in place. */
    public List<Integer> getLevelIDs() {
        return levelIDs;
    }

    /** Image quality in percent, recorded with the exported tiles. */
    public float getCompressionQuality() {
        return compressionQuality;
    }

    public void setCompressionQuality(float compressionQuality) {
        this.compressionQuality = compressionQuality;
    }
}
