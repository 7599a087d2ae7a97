// Stand-in for ArcGIS Runtime's GenerateOfflineMapParameterOverrides: per-layer export settings.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;

import java.util.LinkedHashMap;
import java.util.Map;

public class GenerateOfflineMapParameterOverrides {
    private final Map<String, ExportTileCacheParameters> exportTileCacheParameters = new LinkedHashMap<>();

    /** Keyed by the name of the tiled layer they export; change the values in place. */
    public Map<String, ExportTileCacheParameters> getExportTileCacheParameters() {
        return exportTileCacheParameters;
    }
}
