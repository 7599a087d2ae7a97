/*
 * Supplies a NotificationCompat.Builder to Dagger through
 * NotificationModule.provideDownloadPhotosNotificationCompatBuilder, passing a Context drawn from
 * the provider on each get(). Its return type matches the other Builder factories over
 * NotificationModule, so which one an injection site receives is decided by the wiring that picks
 * this factory.
 */
package com.valrinor.ui.main.panel.feature.track.services.modules;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModule_ProvideDownloadPhotosNotificationCompatBuilderFactory implements Factory<NotificationCompat.Builder> {
  /**
   * Module instance that owns the construction logic; this class only forwards to it.
   */
  public final NotificationModule module;

  public final Provider<Context> contextProvider;

  public NotificationModule_ProvideDownloadPhotosNotificationCompatBuilderFactory(
      NotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    return provideDownloadPhotosNotificationCompatBuilder(module, contextProvider.get());
  }

  public static NotificationModule_ProvideDownloadPhotosNotificationCompatBuilderFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideDownloadPhotosNotificationCompatBuilderFactory(module, contextProvider);
  }

  public static NotificationCompat.Builder provideDownloadPhotosNotificationCompatBuilder(NotificationModule instance,
      Context context) {
    // Rejects a null result with NullPointerException before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadPhotosNotificationCompatBuilder(context));
  }
}
