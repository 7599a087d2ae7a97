/*
 * Supplies a NotificationCompat.Builder to Dagger through
 * NotificationModule.provideDownloadOfflineNotificationCompatBuilder, with a Context drawn from
 * the provider on every get(). It is one of three Builder factories over the same module, so the
 * consumer it serves is set by how this factory is wired, not by its type.
 */
package com.valrinor.ui.main.panel.feature.track.services.modules;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModule_ProvideDownloadOfflineNotificationCompatBuilderFactory implements Factory<NotificationCompat.Builder> {
  public final NotificationModule module;

  public final Provider<Context> contextProvider;

  public NotificationModule_ProvideDownloadOfflineNotificationCompatBuilderFactory(
      NotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    // Each call asks the module again, so whether builders are shared depends on the module
    // method.
    return provideDownloadOfflineNotificationCompatBuilder(module, contextProvider.get());
  }

  public static NotificationModule_ProvideDownloadOfflineNotificationCompatBuilderFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideDownloadOfflineNotificationCompatBuilderFactory(module, contextProvider);
  }

  public static NotificationCompat.Builder provideDownloadOfflineNotificationCompatBuilder(
      NotificationModule instance, Context context) {
    // A null builder from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadOfflineNotificationCompatBuilder(context));
  }
}
