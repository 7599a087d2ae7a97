// Stand-in for ArcGIS Runtime's SimpleLineSymbol: a line of one style, color and width.
package com.esri.arcgisruntime.symbology;

public class SimpleLineSymbol extends Symbol {
    public enum Style {
        SOLID,
        DASH
    }

    private final Style style;
    private final int color;
    private final float width;

    /** color is an ARGB int; width is in dp. */
    public SimpleLineSymbol(Style style, int color, float width) {
        this.style = style;
        this.color = color;
        this.width = width;
    }
}
