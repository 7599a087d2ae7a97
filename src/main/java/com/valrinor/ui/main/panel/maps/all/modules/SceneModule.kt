/*
 * Hilt uses this module to provide one ArcGISScene per activity. The scene has an imagery basemap
 * and a tiled elevation source whose URL comes from the config, which gives it 3D terrain.
 */
package com.valrinor.ui.main.panel.maps.all.modules

import com.esri.arcgisruntime.mapping.ArcGISScene
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource
import com.esri.arcgisruntime.mapping.Basemap
import com.valrinor.etc.helpers.config.ConfigDataProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
class SceneModule {
    @ActivityScoped
    @Provides
    fun provideArcGISScene(configDataProvider: ConfigDataProvider): ArcGISScene {
        return ArcGISScene().apply {
            basemap = Basemap.createImagery()
            // If the scene has no base surface or no source list, the safe calls skip adding the
            // elevation source, and no error is raised.
            baseSurface?.elevationSources?.add(
                ArcGISTiledElevationSource(configDataProvider.configData.URL_TERRAIN_3D_ELEVATION_SERVICE)
            )
        }
    }
}
