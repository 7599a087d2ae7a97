// Stand-in for ArcGIS Runtime's ArcGISScene: a basemap over a base surface, shown by a SceneView.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.LoadState;
import com.esri.arcgisruntime.loadable.LoadStatus;

/** A SceneView loads the scene it is given; once loaded its spatial reference is WGS84. */
public class ArcGISScene {
    private final Surface baseSurface = new Surface();
    private final LoadState loadState = new LoadState(() -> { });
    private volatile Basemap basemap;

    public Basemap getBasemap() {
        return basemap;
    }

    public void setBasemap(Basemap basemap) {
        this.basemap = basemap;
    }

    public Surface getBaseSurface() {
        return baseSurface;
    }

    /** Null until the scene has loaded. */
    public SpatialReference getSpatialReference() {
        return loadState.getStatus() == LoadStatus.LOADED ? SpatialReferences.getWgs84() : null;
    }

    public void loadAsync() {
        loadState.loadAsync();
    }

    public LoadStatus getLoadStatus() {
        return loadState.getStatus();
    }

    public void addDoneLoadingListener(Runnable listener) {
        loadState.addDoneLoadingListener(listener);
    }
}
