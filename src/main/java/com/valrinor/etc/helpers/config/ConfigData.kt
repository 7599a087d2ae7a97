/*
 * Describes the shape of a JSON configuration document so that Gson can turn it into one immutable
 * object holding server addresses, service paths, page links, portal item IDs, map download
 * scales, role names and layer version numbers. Each property is filled from the JSON key named in
 * its @SerializedName annotation, not from the property name.
 */
package com.valrinor.etc.helpers.config

import com.valrinor.ui.main.panel.maps.all.offline.create.models.MapConfig
import com.google.gson.annotations.SerializedName

/**
 * Where the key and the property name differ, the key decides: SERVER_GH_GEO is read from
 * "SERVER_ARC_GIS" and FAQ_URL from "FAQ_URL_EN". Only the reference scales, the two basemap URLs
 * and UAPI_SECRET are declared nullable, so callers must handle null for those. As a data class,
 * its equality, hashCode and copy() are built from every property.
 */
data class ConfigData(
  @SerializedName("SERVER_ARC_GIS")
  val SERVER_GH_GEO:String,

  @SerializedName("SERVER_ESRI_GIS")
  val SERVER_ESRI_GIS:String,

  @SerializedName("SERVER_GH_UAPI")
  val SERVER_GH_UAPI:String,

  @SerializedName("SERVER_GH_MAPS")
  val SERVER_GH_MAPS:String,

  @SerializedName("PATH_ARC_GIS_GEOMETRY_SERVICE")
  val PATH_ARC_GIS_GEOMETRY_SERVICE:String,

  @SerializedName("PATH_ARC_GIS_HOSTED_SERVICE")
  val PATH_ARC_GIS_HOSTED_SERVICE:String,

  @SerializedName("PATH_ARC_GIS_GEOCODE_SEARCH_SERVICE")
  val PATH_ARC_GIS_GEOCODE_SEARCH_SERVICE:String,

  @SerializedName("URL_TERRAIN_3D_ELEVATION_SERVICE")
  val URL_TERRAIN_3D_ELEVATION_SERVICE:String,

  @SerializedName("URL_GH_CONTACT_US_PAGE")
  val URL_GH_CONTACT_US_PAGE:String,

  @SerializedName("URL_GH_USER_ACCOUNT_SETTINGS_PAGE")
  val URL_GH_USER_ACCOUNT_SETTINGS_PAGE:String,

  @SerializedName("SECRET_ARC_GIS_LICENSE_KEY")
  val SECRET_ARC_GIS_LICENSE_KEY:String,

  @SerializedName("PARAM_GH_SUPPORT_EMAIL")
  val PARAM_GH_SUPPORT_EMAIL:String,

  @SerializedName("FEEDBACK_URL")
  val FEEDBACK_URL:String,

  @SerializedName("FAQ_URL_EN")
  val FAQ_URL:String,

  @SerializedName("PORTAL_ARC_GIS")
  val PORTAL_ARC_GIS:String,

  @SerializedName("SATELLITE_PORTAL_ITEM_ID")
  val SATELLITE_PORTAL_ITEM_ID:String,

  @SerializedName("SATELLITE_OFFLINE_PORTAL_ITEM_ID")
  val SATELLITE_OFFLINE_PORTAL_ITEM_ID:String,

  @SerializedName("HYBRID_PORTAL_ITEM_ID")
  val HYBRID_PORTAL_ITEM_ID:String,

  @SerializedName("TOPO_PORTAL_ITEM_ID")
  val TOPO_PORTAL_ITEM_ID:String,

  @SerializedName("TOPO_OFFLINE_PORTAL_ITEM_ID")
  val TOPO_OFFLINE_PORTAL_ITEM_ID:String,

  @SerializedName("SERVER_GH_SHARE_BASE_PATH")
  val SERVER_GH_SHARE_BASE_PATH:String,

  @SerializedName("SERVER_GH_FIREBASE_PREFIX")
  val SERVER_GH_FIREBASE_PREFIX:String,

  @SerializedName("MAP_DOWNLOAD_REFERENCE_SCALES")
  val MAP_DOWNLOAD_REFERENCE_SCALES:List<MapConfig>?,

  @SerializedName("TOPO_BASEMAP_URL")
  val TOPO_BASEMAP_URL:String?,

  @SerializedName("SATELLITE_BASEMAP_URL")
  val SATELLITE_BASEMAP_URL:String?,

  @SerializedName("RESTRICTED_ROLES")
  val RESTRICTED_ROLES:List<String>,

  @SerializedName("UAPI_SECRET")
  val UAPI_SECRET:String?,

  @SerializedName("LAYERS_MAJOR")
  val LAYERS_MAJOR:Int,

  @SerializedName("LAYERS_MINOR")
  val LAYERS_MINOR:Int,

  @SerializedName("ANDROID_VERSION")
  val ANDROID_VERSION: String
)
