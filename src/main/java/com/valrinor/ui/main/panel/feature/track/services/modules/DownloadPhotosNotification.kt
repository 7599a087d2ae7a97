package com.valrinor.ui.main.panel.feature.track.services.modules

import javax.inject.Qualifier

/**
 * Picks the builder bound to the "com.valrinor.photos" channel id.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DownloadPhotosNotification
