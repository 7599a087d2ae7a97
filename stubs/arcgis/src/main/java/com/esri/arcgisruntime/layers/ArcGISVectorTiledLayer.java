// Stand-in for ArcGIS Runtime's ArcGISVectorTiledLayer: vector tiles from a service or a package file.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.io.RequestConfiguration;

public class ArcGISVectorTiledLayer extends Layer {
    private volatile RequestConfiguration requestConfiguration;

    public ArcGISVectorTiledLayer(String uri) {
        super(uri);
    }

    public RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }
}
