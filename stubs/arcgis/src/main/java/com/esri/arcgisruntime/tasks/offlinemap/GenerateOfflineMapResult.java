// Stand-in for ArcGIS Runtime's GenerateOfflineMapResult: what went wrong while taking a map offline.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.Collections;
import java.util.Map;

/** Keyed by layer name; the stand-in's maps have no tables. */
public class GenerateOfflineMapResult {
    private final Map<String, ArcGISRuntimeException> layerErrors;
    private final Map<String, ArcGISRuntimeException> tableErrors = Collections.emptyMap();

    GenerateOfflineMapResult(Map<String, ArcGISRuntimeException> layerErrors) {
        this.layerErrors = Collections.unmodifiableMap(layerErrors);
    }

    public boolean hasErrors() {
        return !layerErrors.isEmpty() || !tableErrors.isEmpty();
    }

    public Map<String, ArcGISRuntimeException> getLayerErrors() {
        return layerErrors;
    }

    public Map<String, ArcGISRuntimeException> getTableErrors() {
        return tableErrors;
    }
}
