// Stand-in for ArcGIS Runtime's Graphic: a geometry with a symbol, attributes, visibility and z-index.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Graphics with a higher z-index are drawn, and identified, above the others. */
public class Graphic {
    private final Map<String, Object> attributes = Collections.synchronizedMap(new HashMap<>());
    private volatile Geometry geometry;
    private volatile Symbol symbol;
    private volatile boolean visible = true;
    private volatile int zIndex;

    public Graphic(Geometry geometry) {
        this(geometry, null);
    }

    public Graphic(Geometry geometry, Symbol symbol) {
        this.geometry = geometry;
        this.symbol = symbol;
    }

    /** The live map; it may be changed in place. */
    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public Symbol getSymbol() {
        return symbol;
    }

    public void setSymbol(Symbol symbol) {
        this.symbol = symbol;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }
}
