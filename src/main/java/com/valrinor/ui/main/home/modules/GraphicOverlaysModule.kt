/*
 * Hilt module that gives each activity one GraphicsOverlay, created empty and reused by every
 * injection point within that activity's component.
 */
package com.valrinor.ui.main.home.modules

import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class GraphicOverlaysModule {

    @ActivityScoped
    @Provides
    fun provideGraphicsOverlay():GraphicsOverlay = GraphicsOverlay()
}
