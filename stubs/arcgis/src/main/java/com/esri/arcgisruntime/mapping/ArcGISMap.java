// Stand-in for ArcGIS Runtime's ArcGISMap: a basemap, operational layers and an initial viewpoint.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.LoadState;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.portal.PortalItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Loading has nothing to fetch here; a MapView loads the map it is given. */
public class ArcGISMap {
    private final List<Layer> operationalLayers = new CopyOnWriteArrayList<>();
    private final LoadState loadState = new LoadState(() -> { });
    private final PortalItem item;
    private volatile Basemap basemap;
    private volatile Viewpoint initialViewpoint;

    public ArcGISMap(Basemap basemap) {
        this.basemap = basemap;
        this.item = null;
    }

    public ArcGISMap(PortalItem item) {
        this.item = item;
    }

    public Basemap getBasemap() {
        return basemap;
    }

    public void setBasemap(Basemap basemap) {
        this.basemap = basemap;
    }

    /** The live list: adding, removing or clearing changes the map. */
    public List<Layer> getOperationalLayers() {
        return operationalLayers;
    }

    public Viewpoint getInitialViewpoint() {
        return initialViewpoint;
    }

    public void setInitialViewpoint(Viewpoint initialViewpoint) {
        this.initialViewpoint = initialViewpoint;
    }

    public void loadAsync() {
        loadState.loadAsync();
    }

    public void addDoneLoadingListener(Runnable listener) {
        loadState.addDoneLoadingListener(listener);
    }
}
