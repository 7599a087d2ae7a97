/*
 * Turns the JSON string stored under the remote config key "config" into a ConfigData object and
 * hands its values out to map code. The configData getter is the one path every other method reads
 * through. It takes the raw string and compares its hash with the last one, parsing again with
 * Gson only when the hash changes and keeping the result in cachedData. The portal helpers build a
 * Portal from the configured server URL, attach the request configuration from AuthRepository, and
 * wrap the item ID chosen for the base map style in a PortalItem.
 */
package com.valrinor.etc.helpers.config

import android.util.Log
import com.esri.arcgisruntime.portal.Portal
import com.esri.arcgisruntime.portal.PortalItem
import com.valrinor.etc.AUTH_INFO_TAG
import com.valrinor.etc.AuthRepository
import com.valrinor.etc.BaseMapStyle
import com.valrinor.etc.BaseMapStyle.HYB
import com.valrinor.etc.BaseMapStyle.SAT
import com.valrinor.etc.BaseMapStyle.TOPO
import com.valrinor.etc.log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

const val CONFIG = "config"

@Singleton
class ConfigDataProvider @Inject constructor(
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    val authRepository: AuthRepository,
    val gson: Gson,
) {
    /**
     * Holds the last parsed config and stays unset until configData is first read, so read it
     * through configData and not directly.
     */
    lateinit var cachedData: ConfigData
    /**
     * Hash of the JSON string that cachedData was parsed from; its start value of 0 is never
     * relied on alone, because the getter also checks whether cachedData is set.
     */
    var cachedConfigHash: Int = 0

    /**
     * Each call builds a new Portal, so every getter that calls it works with its own instance.
     */
    fun createPortal(): Portal = Portal(configData.SERVER_GH_GEO)

    fun getPortalItemId(baseMapType: BaseMapStyle): String {
        val id = when(baseMapType) {
            SAT -> configData.SATELLITE_PORTAL_ITEM_ID
            HYB -> configData.HYBRID_PORTAL_ITEM_ID
            TOPO -> configData.TOPO_PORTAL_ITEM_ID
        }
        log(Log.DEBUG, "PortalConfig", "Using ${id} to get ${baseMapType.name} map")
        return id
    }

    // Re-parses the remote config only when its raw JSON has changed
    val configData: ConfigData
        get() {
            val configString = firebaseRemoteConfig.getString(CONFIG)
            val currentHash = configString.hashCode()
            // The first read always parses; after that, an unchanged string skips Gson and returns
            // the same object.
            if (!::cachedData.isInitialized || cachedConfigHash != currentHash) {
                cachedConfigHash = currentHash
                cachedData = gson.fromJson(firebaseRemoteConfig.getString(CONFIG), ConfigData::class.java)
            }
            return cachedData
        }

    fun getLicenseKey(): String {
        return configData.SECRET_ARC_GIS_LICENSE_KEY
    }

    fun getOfflineMapPortalItem(baseMapType: BaseMapStyle): PortalItem {

        val itemId = when(baseMapType) {
            SAT -> configData.SATELLITE_OFFLINE_PORTAL_ITEM_ID
            HYB -> configData.SATELLITE_OFFLINE_PORTAL_ITEM_ID
            TOPO -> configData.TOPO_OFFLINE_PORTAL_ITEM_ID
        }
        log(Log.DEBUG, "PortalConfig", "Using $itemId to get offline ${baseMapType.name} map")
        val portal = createPortal()
        // The request configuration is set on the portal before the portal is wrapped in the
        // PortalItem.
        portal.requestConfiguration = authRepository.getRequestConfiguration()
        return PortalItem(portal, itemId)

    }

    fun getPortalItem(baseMapType: BaseMapStyle): PortalItem {
        val portal = createPortal()
        val config = authRepository.getRequestConfiguration()
        log(Log.DEBUG, AUTH_INFO_TAG, "url ${configData.SERVER_GH_GEO}")
        log(Log.DEBUG, AUTH_INFO_TAG, "Using ${config.headers} for $portal")
        portal.requestConfiguration = config
        val itemId = getPortalItemId(baseMapType)
        return PortalItem(portal, itemId)

    }
}
