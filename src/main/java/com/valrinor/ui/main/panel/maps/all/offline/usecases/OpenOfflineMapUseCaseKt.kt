/*
 * Asset and cache file names of the bundled satellite and topographic base map packages.
 */
package com.valrinor.ui.main.panel.maps.all.offline.usecases

internal const val SAT_MAP_FILE_NAME = "offline_map_sat.tpkx"
internal const val TOPO_MAP_FILE_NAME = "offline_map_topo.tpkx"
