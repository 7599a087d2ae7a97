// Stand-in for ArcGIS Runtime's LoadStatus: the states of a loadable object.
package com.esri.arcgisruntime.loadable;

public enum LoadStatus {
    NOT_LOADED,
    LOADING,
    LOADED,
    FAILED_TO_LOAD
}
