package com.valrinor.etc.managers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import com.valrinor.etc.log

/**
 * True when any network reports the internet capability; no networks, or no capabilities, gives
 * false.
 */
fun ConnectivityManager.hasInternet(): Boolean {
    log(Log.DEBUG, "InternetConnectionManager", "allNetworks: ${this.allNetworks.size}")
    return this.allNetworks.any { network ->
        this.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }
}
