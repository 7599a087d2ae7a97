/*
 * Hilt module for the singleton component that supplies a Handler for injection.
 */
package com.valrinor.receiver.module

import android.os.Handler
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@[Module InstallIn(SingletonComponent::class)]
class HandlerModule
{

    // Without a scope annotation, each injection gets a new Handler, bound to the Looper of the
    // thread that constructs it.
    @Provides
    fun provideHandler() : Handler = Handler()
}
