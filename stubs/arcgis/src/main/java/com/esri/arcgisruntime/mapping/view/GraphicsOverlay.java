// Stand-in for ArcGIS Runtime's GraphicsOverlay: a list of graphics drawn over a map.
package com.esri.arcgisruntime.mapping.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GraphicsOverlay {
    private final List<Graphic> graphics = Collections.synchronizedList(new ArrayList<>());

    /** The live list, later entries drawn on top; iterate it while holding its lock. */
    public List<Graphic> getGraphics() {
        return graphics;
    }
}
