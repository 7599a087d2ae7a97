// Stand-in for ArcGIS Runtime's OfflineMapCapabilities: which layers and tables can be taken offline.
package com.esri.arcgisruntime.tasks.offlinemap;

import java.util.Collections;
import java.util.Map;

/** Keyed by layer name; the stand-in's maps have no tables. */
public class OfflineMapCapabilities {
    private final Map<String, OfflineCapability> layerCapabilities;
    private final Map<String, OfflineCapability> tableCapabilities = Collections.emptyMap();

    OfflineMapCapabilities(Map<String, OfflineCapability> layerCapabilities) {
        this.layerCapabilities = Collections.unmodifiableMap(layerCapabilities);
    }

    public boolean hasErrors() {
        for (OfflineCapability capability : layerCapabilities.values()) {
            if (!capability.isSupportsOffline()) {
                return true;
            }
        }
        return false;
    }

    public Map<String, OfflineCapability> getLayerCapabilities() {
        return layerCapabilities;
    }

    public Map<String, OfflineCapability> getTableCapabilities() {
        return tableCapabilities;
    }
}
