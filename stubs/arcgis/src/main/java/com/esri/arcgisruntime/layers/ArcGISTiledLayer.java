// Stand-in for ArcGIS Runtime's ArcGISTiledLayer: raster tiles from a service or a tile package file.
package com.esri.arcgisruntime.layers;

public class ArcGISTiledLayer extends ImageTiledLayer {
    public ArcGISTiledLayer(String uri) {
        super(uri);
    }
}
