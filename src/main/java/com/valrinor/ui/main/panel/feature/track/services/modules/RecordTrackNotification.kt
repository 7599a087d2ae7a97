/*
 * Qualifier that selects the builder bound to the recording-track channel id.
 */
package com.valrinor.ui.main.panel.feature.track.services.modules

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class RecordTrackNotification
