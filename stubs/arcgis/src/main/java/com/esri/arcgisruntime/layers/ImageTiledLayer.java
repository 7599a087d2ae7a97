// Stand-in for ArcGIS Runtime's ImageTiledLayer: the base of raster tile layers.
package com.esri.arcgisruntime.layers;

public abstract class ImageTiledLayer extends Layer {
    /** What is drawn where a tile has no data. */
    public enum NoDataTileBehavior {
        /** Enlarge the tile of a coarser level. */
        UPSAMPLE
    }

    private volatile NoDataTileBehavior noDataTileBehavior = NoDataTileBehavior.UPSAMPLE;

    ImageTiledLayer(String uri) {
        super(uri);
    }

    public NoDataTileBehavior getNoDataTileBehavior() {
        return noDataTileBehavior;
    }

    public void setNoDataTileBehavior(NoDataTileBehavior noDataTileBehavior) {
        this.noDataTileBehavior = noDataTileBehavior;
    }
}
