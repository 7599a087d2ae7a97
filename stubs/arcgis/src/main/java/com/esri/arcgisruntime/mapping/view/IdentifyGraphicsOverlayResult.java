// Stand-in for ArcGIS Runtime's IdentifyGraphicsOverlayResult: the graphics found at a screen point.
package com.esri.arcgisruntime.mapping.view;

import java.util.Collections;
import java.util.List;

public class IdentifyGraphicsOverlayResult {
    private final List<Graphic> graphics;

    IdentifyGraphicsOverlayResult(List<Graphic> graphics) {
        this.graphics = Collections.unmodifiableList(graphics);
    }

    /** Topmost first. */
    public List<Graphic> getGraphics() {
        return graphics;
    }
}
