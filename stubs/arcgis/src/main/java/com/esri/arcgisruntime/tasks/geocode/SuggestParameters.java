// Stand-in for ArcGIS Runtime's SuggestParameters: how many suggestions to return.
package com.esri.arcgisruntime.tasks.geocode;

public class SuggestParameters {
    private int maxResults = 5;

    public int getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }
}
