// Part of the ArcGIS Runtime stand-in (no ArcGIS class of this name): the ground height it reports.
package com.esri.arcgisruntime.internal;

/**
 * Ground elevation in meters as a smooth, deterministic function of longitude λ and latitude φ
 * (degrees):
 *
 * <pre>
 * h(λ, φ) = 1000 + 600·sin(πλ/18)·cos(πφ/12) + 300·cos(πλ/5 + πφ/7)
 *                + 80·sin(πλ/0.9)·sin(πφ/0.7) + 25·sin(πλ/0.05)·cos(πφ/0.04)
 * </pre>
 *
 * It stays between about -5 m and 2005 m; the last two terms vary over tens of kilometers and a
 * few kilometers, so nearby points differ.
 */
public final class Terrain {
    private Terrain() {
    }

    public static double elevation(double longitude, double latitude) {
        return 1000
                + 600 * Math.sin(Math.PI * longitude / 18) * Math.cos(Math.PI * latitude / 12)
                + 300 * Math.cos(Math.PI * longitude / 5 + Math.PI * latitude / 7)
                + 80 * Math.sin(Math.PI * longitude / 0.9) * Math.sin(Math.PI * latitude / 0.7)
                + 25 * Math.sin(Math.PI * longitude / 0.05) * Math.cos(Math.PI * latitude / 0.04);
    }
}
