// Stand-in for ArcGIS Runtime's AnimationCurve: how a viewpoint change is eased.
package com.esri.arcgisruntime.mapping.view;

/** The stand-in applies viewpoints at once, so the curve is not used. */
public enum AnimationCurve {
    EASE_IN_CUBIC
}
