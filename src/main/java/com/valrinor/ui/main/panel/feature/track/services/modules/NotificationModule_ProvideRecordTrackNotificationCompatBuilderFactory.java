/*
 * Supplies a NotificationCompat.Builder to Dagger through
 * NotificationModule.provideRecordTrackNotificationCompatBuilder, with a Context fetched on every
 * get(). It has the same shape as the two other Builder factories in this package; only the module
 * method it calls differs.
 */
package com.valrinor.ui.main.panel.feature.track.services.modules;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationModule_ProvideRecordTrackNotificationCompatBuilderFactory implements Factory<NotificationCompat.Builder> {
  public final NotificationModule module;

  public final Provider<Context> contextProvider;

  public NotificationModule_ProvideRecordTrackNotificationCompatBuilderFactory(
      NotificationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    // Nothing is cached: each invocation obtains the Context from the provider again and repeats
    // the module call.
    return provideRecordTrackNotificationCompatBuilder(module, contextProvider.get());
  }

  public static NotificationModule_ProvideRecordTrackNotificationCompatBuilderFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideRecordTrackNotificationCompatBuilderFactory(module, contextProvider);
  }

  public static NotificationCompat.Builder provideRecordTrackNotificationCompatBuilder(NotificationModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordTrackNotificationCompatBuilder(context));
  }
}
