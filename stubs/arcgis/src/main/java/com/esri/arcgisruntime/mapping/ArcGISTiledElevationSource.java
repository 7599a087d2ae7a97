// Stand-in for ArcGIS Runtime's ArcGISTiledElevationSource: an elevation service for a surface.
package com.esri.arcgisruntime.mapping;

/** Nothing is fetched from the address; see Surface for the heights reported. */
public class ArcGISTiledElevationSource {
    private final String uri;

    public ArcGISTiledElevationSource(String uri) {
        this.uri = uri;
    }
}
