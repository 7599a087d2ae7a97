// Stand-in for ArcGIS Runtime's PortalItem: an item id on a portal.
package com.esri.arcgisruntime.portal;

public class PortalItem {
    private final Portal portal;
    private final String itemId;

    public PortalItem(Portal portal, String itemId) {
        this.portal = portal;
        this.itemId = itemId;
    }

    public Portal getPortal() {
        return portal;
    }

    public String getItemId() {
        return itemId;
    }
}
