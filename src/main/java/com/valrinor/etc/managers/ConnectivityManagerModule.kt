/*
 * Supplies the system ConnectivityManager as a singleton and adds hasInternet, which checks
 * whether any known network reports internet capability.
 */
package com.valrinor.etc.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import com.valrinor.etc.log
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ConnectivityManagerModule {
    @Provides
    @Singleton
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

fun ConnectivityManager.hasInternet(): Boolean {
    log(Log.DEBUG, "InternetConnectionManager", "allNetworks: ${this.allNetworks.size}")
    // A network whose capabilities come back null counts as having no internet, and with no
    // networks at all the result is false.
    return this.allNetworks.any { network ->
        this.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }
}
