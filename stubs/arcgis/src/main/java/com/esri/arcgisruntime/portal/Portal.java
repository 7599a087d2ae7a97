// Stand-in for ArcGIS Runtime's Portal: a portal address and the request configuration used with it.
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.io.RequestConfiguration;

public class Portal {
    private final String uri;
    private RequestConfiguration requestConfiguration;

    public Portal(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }

    @Override
    public String toString() {
        return "Portal(" + uri + ")";
    }
}
