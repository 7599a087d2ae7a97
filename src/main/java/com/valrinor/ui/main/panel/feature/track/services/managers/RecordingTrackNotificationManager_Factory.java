/*
 * Builds RecordingTrackNotificationManager objects from a platform NotificationManager, a Context
 * and a NotificationCompat.Builder. get() resolves all three providers and forwards them to
 * newInstance, which passes them to the manager's constructor in that order. Nothing is cached, so
 * each get() yields a new manager.
 */
package com.valrinor.ui.main.panel.feature.track.services.managers;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingTrackNotificationManager_Factory implements Factory<RecordingTrackNotificationManager> {
  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<Context> contextProvider;

  /**
   * Which of the several Builder bindings arrives here is decided by the binding that created this
   * provider, not by this class.
   */
  public final Provider<NotificationCompat.Builder> builderProvider;

  public RecordingTrackNotificationManager_Factory(
      Provider<NotificationManager> notificationManagerProvider, Provider<Context> contextProvider,
      Provider<NotificationCompat.Builder> builderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public RecordingTrackNotificationManager get() {
    return newInstance(notificationManagerProvider.get(), contextProvider.get(), builderProvider.get());
  }

  public static RecordingTrackNotificationManager_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider,
      Provider<NotificationCompat.Builder> builderProvider) {
    return new RecordingTrackNotificationManager_Factory(notificationManagerProvider, contextProvider, builderProvider);
  }

  public static RecordingTrackNotificationManager newInstance(NotificationManager notificationManager,
      Context context, NotificationCompat.Builder builder) {
    // Arguments go straight to the constructor unchecked; the order notification manager, context,
    // builder must match the constructor.
    return new RecordingTrackNotificationManager(notificationManager, context, builder);
  }
}
