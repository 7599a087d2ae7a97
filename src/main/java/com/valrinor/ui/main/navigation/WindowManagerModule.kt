/*
 * A Hilt module that supplies the system WindowManager from the application context, plus an
 * extension that reads the height of the default display.
 */
package com.valrinor.ui.main.navigation

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WindowManagerModule {
    /**
     * The method is unscoped, so Dagger runs this getSystemService lookup again on each injection.
     */
    @Provides
    fun providesWindowManager(@ApplicationContext context: Context): WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}

/**
 * Returns the height in pixels, taken as the y of a fresh Point that getSize fills for the default
 * display.
 */
fun WindowManager.getScreenHeight(): Int {
    val size = Point()
    defaultDisplay.getSize(size)
    return size.y
}
