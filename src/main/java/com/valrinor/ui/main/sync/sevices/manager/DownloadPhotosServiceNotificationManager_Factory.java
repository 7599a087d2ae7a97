/*
 * Supplies DownloadPhotosServiceNotificationManager, built from the platform NotificationManager,
 * a Context and a NotificationCompat.Builder. The three providers are stored at construction and
 * resolved only in get(), in the same order the constructor takes them.
 */
package com.valrinor.ui.main.sync.sevices.manager;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadPhotosServiceNotificationManager_Factory implements Factory<DownloadPhotosServiceNotificationManager> {
  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<Context> contextProvider;

  // NotificationCompat.Builder is mutable. If this binding hands out a shared builder, settings
  // made through one manager are seen by every other holder of that same builder.
  public final Provider<NotificationCompat.Builder> notificationBuilderProvider;

  public DownloadPhotosServiceNotificationManager_Factory(
      Provider<NotificationManager> notificationManagerProvider, Provider<Context> contextProvider,
      Provider<NotificationCompat.Builder> notificationBuilderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public DownloadPhotosServiceNotificationManager get() {
    // Arguments are evaluated left to right. If an earlier provider fails, the later ones are
    // never asked.
    return newInstance(notificationManagerProvider.get(), contextProvider.get(), notificationBuilderProvider.get());
  }

  public static DownloadPhotosServiceNotificationManager_Factory create(
      Provider<NotificationManager> notificationManagerProvider, Provider<Context> contextProvider,
      Provider<NotificationCompat.Builder> notificationBuilderProvider) {
    return new DownloadPhotosServiceNotificationManager_Factory(notificationManagerProvider, contextProvider, notificationBuilderProvider);
  }

  // Values pass through in constructor order. The three parameter types are distinct, so a swapped
  // argument would not compile.
  public static DownloadPhotosServiceNotificationManager newInstance(
      NotificationManager notificationManager, Context context,
      NotificationCompat.Builder notificationBuilder) {
    return new DownloadPhotosServiceNotificationManager(notificationManager, context, notificationBuilder);
  }
}
