/*
 * Hilt module that provides one shared default Gson and one shared JsonParser to the whole
 * application, with no custom configuration.
 */
package com.valrinor.api

import com.google.gson.Gson
import com.google.gson.JsonParser

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class GsonModule {
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideJsonParser(): JsonParser = JsonParser()
}
