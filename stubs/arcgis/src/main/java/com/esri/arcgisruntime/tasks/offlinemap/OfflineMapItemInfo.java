// Stand-in for ArcGIS Runtime's OfflineMapItemInfo: the description an offline map is saved with.
package com.esri.arcgisruntime.tasks.offlinemap;

public class OfflineMapItemInfo {
    private final String title;

    OfflineMapItemInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
