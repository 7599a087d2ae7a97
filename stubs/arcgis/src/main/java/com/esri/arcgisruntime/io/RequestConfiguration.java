// Stand-in for ArcGIS Runtime's RequestConfiguration: the headers and settings requests carry.
package com.esri.arcgisruntime.io;

import java.util.HashMap;
import java.util.Map;

public class RequestConfiguration {
    private static volatile RequestConfiguration globalRequestConfiguration = new RequestConfiguration();

    private Map<String, String> headers = new HashMap<>();
    private boolean issueAuthenticationChallenge = true;

    public static RequestConfiguration getGlobalRequestConfiguration() {
        return globalRequestConfiguration;
    }

    public static void setGlobalRequestConfiguration(RequestConfiguration requestConfiguration) {
        globalRequestConfiguration = requestConfiguration;
    }

    /** The map itself, not a copy: changes to it apply to later requests. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public boolean getIssueAuthenticationChallenge() {
        return issueAuthenticationChallenge;
    }

    public void setIssueAuthenticationChallenge(boolean issueAuthenticationChallenge) {
        this.issueAuthenticationChallenge = issueAuthenticationChallenge;
    }
}
