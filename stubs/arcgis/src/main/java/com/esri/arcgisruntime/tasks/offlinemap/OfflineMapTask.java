// Stand-in for ArcGIS Runtime's OfflineMapTask: takes the map of a portal item offline for an area.
package com.esri.arcgisruntime.tasks.offlinemap;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.StandInFuture;
import com.esri.arcgisruntime.internal.TileGrid;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The portal item's map is taken to hold one tiled basemap layer, named after the item id, and no
 * tables. Nothing is fetched from the portal: the job computes its tiles from the area and levels.
 */
public class OfflineMapTask {
    private final PortalItem portalItem;

    public OfflineMapTask(PortalItem portalItem) {
        this.portalItem = portalItem;
    }

    PortalItem getPortalItem() {
        return portalItem;
    }

    /** The name of the item's basemap layer, usable as a file name. */
    String basemapLayerName() {
        return portalItem.getItemId().replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /**
     * Parameters for the extent of the area: whole scale range, basemap included, stop on errors.
     * Fails for a missing or empty area.
     */
    public ListenableFuture<GenerateOfflineMapParameters> createDefaultGenerateOfflineMapParametersAsync(
            Geometry areaOfInterest) {
        return StandInFuture.background(() -> {
            if (areaOfInterest == null || areaOfInterest.getSpatialReference() == null) {
                throw new ArcGISRuntimeException("Invalid argument", "The area of interest has no spatial reference", null);
            }
            Envelope extent = (Envelope) GeometryEngine.project(areaOfInterest.getExtent(), SpatialReferences.getWebMercator());
            if (!(extent.getXMax() > extent.getXMin()) || !(extent.getYMax() > extent.getYMin())) {
                throw new ArcGISRuntimeException("Invalid argument", "The area of interest is empty: " + extent, null);
            }
            return new GenerateOfflineMapParameters(extent, new OfflineMapItemInfo(portalItem.getItemId()));
        });
    }

    /** One tile cache export for the basemap layer, at the levels within the parameters' scales. */
    public ListenableFuture<GenerateOfflineMapParameterOverrides> createGenerateOfflineMapParameterOverridesAsync(
            GenerateOfflineMapParameters parameters) {
        return StandInFuture.background(() -> {
            GenerateOfflineMapParameterOverrides overrides = new GenerateOfflineMapParameterOverrides();
            if (parameters.isIncludeBasemap()) {
                overrides.getExportTileCacheParameters().put(basemapLayerName(), defaultExport(parameters));
            }
            return overrides;
        });
    }

    static ExportTileCacheParameters defaultExport(GenerateOfflineMapParameters parameters) {
        ExportTileCacheParameters export = new ExportTileCacheParameters();
        export.getLevelIDs().addAll(TileGrid.levelsBetween(parameters.getMinScale(), parameters.getMaxScale(), TileGrid.MAX_LEVEL));
        return export;
    }

    /** The basemap layer can always be taken offline. */
    public ListenableFuture<OfflineMapCapabilities> getOfflineMapCapabilitiesAsync(GenerateOfflineMapParameters parameters) {
        return StandInFuture.background(() -> {
            Map<String, OfflineCapability> layers = new LinkedHashMap<>();
            if (parameters.isIncludeBasemap()) {
                layers.put(basemapLayerName(), new OfflineCapability(true, null));
            }
            return new OfflineMapCapabilities(layers);
        });
    }

    /** A job writing the offline map into downloadDirectory; see GenerateOfflineMapJob. */
    public GenerateOfflineMapJob generateOfflineMap(GenerateOfflineMapParameters parameters, String downloadDirectory,
                                                    GenerateOfflineMapParameterOverrides overrides) {
        return new GenerateOfflineMapJob(this, parameters, downloadDirectory, overrides);
    }
}
