/*
 * Provides the app-wide FirebaseRemoteConfig instance through Hilt, with in-app defaults from an
 * XML resource and a short minimum fetch interval.
 */
package com.valrinor.etc.helpers.config

import com.valrinor.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RemoteConfigModule {
    fun getDefaultsResId(): Int = if ("prod" == "staging") R.xml.remote_config_defaults_staging else R.xml.remote_config_defaults_prod

    @Provides
    @Singleton
    fun provideConfigData(): FirebaseRemoteConfig {

        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A 10-second minimum lets a fetch get fresh values soon after the previous one.
            minimumFetchIntervalInSeconds = 10
        }
        // Both setters are asynchronous and their results are not awaited, so the instance can be
        // returned before the defaults and settings take effect.
        remoteConfig.setDefaultsAsync(getDefaultsResId())
        remoteConfig.setConfigSettingsAsync(configSettings)

        return remoteConfig
    }

}
