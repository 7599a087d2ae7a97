/*
 * Supplies the platform android.app.NotificationManager to Dagger by calling
 * NotificationModule.provideNotificationManager with a Context from the provider.
 * RecordingTrackNotificationManager_Factory takes a NotificationManager of this kind among its
 * inputs.
 */
package com.valrinor.ui.main.panel.feature.track.services.modules;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  public final NotificationModule module;

  public final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationManagerFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // On every invocation the Context is fetched and the module is called again; no result is
    // kept.
    return provideNotificationManager(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationManagerFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationManagerFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager(NotificationModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so a null manager never reaches
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(context));
  }
}
