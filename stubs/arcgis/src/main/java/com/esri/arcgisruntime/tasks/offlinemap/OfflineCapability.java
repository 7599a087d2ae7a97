// Stand-in for ArcGIS Runtime's OfflineCapability: whether one layer can be taken offline.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.ArcGISRuntimeException;

public class OfflineCapability {
    private final boolean supportsOffline;
    private final ArcGISRuntimeException error;

    OfflineCapability(boolean supportsOffline, ArcGISRuntimeException error) {
        this.supportsOffline = supportsOffline;
        this.error = error;
    }

    public boolean isSupportsOffline() {
        return supportsOffline;
    }

    /** Why the layer cannot be taken offline, otherwise null. */
    public ArcGISRuntimeException getError() {
        return error;
    }
}
