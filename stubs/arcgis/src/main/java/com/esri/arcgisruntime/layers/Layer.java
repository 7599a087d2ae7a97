// Stand-in for ArcGIS Runtime's Layer: a named layer with visibility, opacity and a scale range.
package com.esri.arcgisruntime.layers;

/**
 * The name starts as the last segment of the layer's address without its extension, so it is
 * never null. A scale of 0 leaves that end of the range open.
 */
public abstract class Layer {
    private volatile String name;
    private volatile boolean visible = true;
    private volatile float opacity = 1f;
    private volatile double maxScale;
    private volatile double minScale;

    Layer(String uri) {
        String path = uri == null ? "" : uri.replaceAll("[?#].*$", "").replaceAll("/+$", "");
        String last = path.substring(path.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        name = dot > 0 ? last.substring(0, dot) : last;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public double getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(double maxScale) {
        this.maxScale = maxScale;
    }

    public double getMinScale() {
        return minScale;
    }

    public void setMinScale(double minScale) {
        this.minScale = minScale;
    }
}
