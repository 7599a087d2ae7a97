/*
 * Supplies one LocalBroadcastManager for the whole app through Hilt's singleton component, so the
 * recording service and every other injection site share one instance tied to the application
 * context.
 */
package com.valrinor.ui.main.panel.feature.track.services

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LocalBroadcastModule {

    @Provides
    @Singleton
    fun provideLocalBroadcastManager(@ApplicationContext context: Context): LocalBroadcastManager =
        LocalBroadcastManager.getInstance(context)
}
