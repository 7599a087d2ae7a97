// Stand-in for ArcGIS Runtime's ExportVectorTilesTask: exports a vector tile service's tiles for an area.
package com.esri.arcgisruntime.tasks.vectortilecache;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.LoadState;
import com.esri.arcgisruntime.internal.StandInFuture;
import com.esri.arcgisruntime.internal.TileGrid;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;

import java.net.URI;

/**
 * Loading checks that the address is an http(s) or file URI; nothing is fetched. The service is
 * taken to publish levels 0 to 16 and to have style resources.
 */
public class ExportVectorTilesTask {
    static final int HIGHEST_LEVEL = 16;

    private final String uri;
    private final LoadState loadState;
    private volatile RequestConfiguration requestConfiguration;

    public ExportVectorTilesTask(String uri) {
        this.uri = uri;
        this.loadState = new LoadState(this::checkAddress);
    }

    private void checkAddress() {
        String scheme = null;
        try {
            scheme = uri == null ? null : new URI(uri.trim()).getScheme();
        } catch (Exception ignored) {
            // reported below
        }
        if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")
                || scheme.equalsIgnoreCase("file"))) {
            throw new ArcGISRuntimeException("Invalid URL", "Not a vector tile service address: " + uri,
                    new IllegalArgumentException("Not a vector tile service address: " + uri));
        }
    }

    String getUri() {
        return uri;
    }

    public RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }

    public void loadAsync() {
        loadState.loadAsync();
    }

    public LoadStatus getLoadStatus() {
        return loadState.getStatus();
    }

    public ArcGISRuntimeException getLoadError() {
        return loadState.getError();
    }

    public void addDoneLoadingListener(Runnable listener) {
        loadState.addDoneLoadingListener(listener);
    }

    /** True once loaded. */
    public boolean hasStyleResources() {
        return loadState.getStatus() == LoadStatus.LOADED;
    }

    /**
     * Parameters for the extent of the area, with every level down to maxScale (0: all levels).
     * Fails while the task is not loaded, and for a missing or empty area.
     */
    public ListenableFuture<ExportVectorTilesParameters> createDefaultExportVectorTilesParametersAsync(
            Geometry areaOfInterest, double maxScale) {
        return StandInFuture.background(() -> {
            if (loadState.getStatus() != LoadStatus.LOADED) {
                throw new ArcGISRuntimeException("Not loaded", "The export vector tiles task is not loaded", null);
            }
            if (areaOfInterest == null || areaOfInterest.getSpatialReference() == null) {
                throw new ArcGISRuntimeException("Invalid argument", "The area of interest has no spatial reference", null);
            }
            Envelope extent = (Envelope) GeometryEngine.project(areaOfInterest.getExtent(), SpatialReferences.getWebMercator());
            if (!(extent.getXMax() > extent.getXMin()) || !(extent.getYMax() > extent.getYMin())) {
                throw new ArcGISRuntimeException("Invalid argument", "The area of interest is empty: " + extent, null);
            }
            return new ExportVectorTilesParameters(extent, maxScale, TileGrid.levelsBetween(0, maxScale, HIGHEST_LEVEL));
        });
    }

    /** A job writing the tiles to the file at vectorTileCachePath; see ExportVectorTilesJob. */
    public ExportVectorTilesJob exportVectorTiles(ExportVectorTilesParameters parameters, String vectorTileCachePath) {
        return new ExportVectorTilesJob(this, parameters, vectorTileCachePath);
    }
}
