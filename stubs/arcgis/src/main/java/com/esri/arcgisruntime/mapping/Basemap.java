// Stand-in for ArcGIS Runtime's Basemap: the layers (or portal item) under a map's own layers.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.ArrayList;
import java.util.List;

public class Basemap {
    private final List<Layer> baseLayers = new ArrayList<>();
    private final PortalItem item;

    public Basemap(Layer baseLayer) {
        baseLayers.add(baseLayer);
        item = null;
    }

    public Basemap(PortalItem item) {
        this.item = item;
    }

    private Basemap() {
        item = null;
    }

    /** World imagery; the stand-in holds no imagery, so this basemap has no layers. */
    public static Basemap createImagery() {
        return new Basemap();
    }
}
