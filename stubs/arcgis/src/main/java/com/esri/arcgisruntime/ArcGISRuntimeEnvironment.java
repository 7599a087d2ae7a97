// Stand-in for ArcGIS Runtime's ArcGISRuntimeEnvironment: keeps the license key it is given.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {
    private static volatile String license;

    private ArcGISRuntimeEnvironment() {
    }

    /** Keeps the key as given; nothing is checked, unlocked or granted by it. */
    public static void setLicense(String licenseKey) {
        license = licenseKey;
    }
}
