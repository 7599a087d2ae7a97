/*
 * Builds DownloadServiceNotificationManager objects from a system NotificationManager, a Context
 * and a NotificationCompat.Builder. Each value is pulled from its provider on every get() call and
 * passed to newInstance in that order.
 */
package com.valrinor.service.manager;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadServiceNotificationManager_Factory implements Factory<DownloadServiceNotificationManager> {
  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<Context> contextProvider;

  // Whether each get() receives a new Builder or a shared one depends on the binding behind this
  // provider; the factory asks it again on every call.
  public final Provider<NotificationCompat.Builder> notificationBuilderProvider;

  public DownloadServiceNotificationManager_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider,
      Provider<NotificationCompat.Builder> notificationBuilderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public DownloadServiceNotificationManager get() {
    // Resolution follows a fixed order, so a failure in the context provider happens after the
    // notification manager has already been obtained.
    return newInstance(notificationManagerProvider.get(), contextProvider.get(), notificationBuilderProvider.get());
  }

  public static DownloadServiceNotificationManager_Factory create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider,
      Provider<NotificationCompat.Builder> notificationBuilderProvider) {
    return new DownloadServiceNotificationManager_Factory(notificationManagerProvider, contextProvider, notificationBuilderProvider);
  }

  // Direct constructor call with no null checks on the three arguments.
  public static DownloadServiceNotificationManager newInstance(
      NotificationManager notificationManager, Context context,
      NotificationCompat.Builder notificationBuilder) {
    return new DownloadServiceNotificationManager(notificationManager, context, notificationBuilder);
  }
}
