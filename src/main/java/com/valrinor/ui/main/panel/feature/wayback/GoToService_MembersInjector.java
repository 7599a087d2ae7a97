/*
 * Fills the three injectable fields of a GoToService from providers held since construction.
 * injectMembers pulls one value from each provider and writes it straight into the matching field
 * through the static setters. Those setters can also be called on their own with a ready value.
 * Nothing here caches: whether each get() returns a fresh or a shared object depends on the
 * provider passed in.
 */
package com.valrinor.ui.main.panel.feature.wayback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valrinor.ui.main.panel.feature.track.services.managers.RecordingTrackNotificationManager;
import com.valrinor.ui.main.panel.feature.wayback.interactor.GoToInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GoToService_MembersInjector implements MembersInjector<GoToService> {
  public final Provider<RecordingTrackNotificationManager> notificationManagerProvider;

  public final Provider<GoToInteractor> goToInteractorProvider;

  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public GoToService_MembersInjector(
      Provider<RecordingTrackNotificationManager> notificationManagerProvider,
      Provider<GoToInteractor> goToInteractorProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.goToInteractorProvider = goToInteractorProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  /**
   * Static alternative to the constructor; it keeps nothing between calls, so each call builds a
   * new injector around the given providers.
   */
  public static MembersInjector<GoToService> create(
      Provider<RecordingTrackNotificationManager> notificationManagerProvider,
      Provider<GoToInteractor> goToInteractorProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new GoToService_MembersInjector(notificationManagerProvider, goToInteractorProvider, localBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(GoToService instance) {
    // Fields are assigned in this order. If a provider throws, the later fields stay unset, since
    // nothing is rolled back.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectGoToInteractor(instance, goToInteractorProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.wayback.GoToService.notificationManager")
  public static void injectNotificationManager(GoToService instance,
      RecordingTrackNotificationManager notificationManager) {
    // This writes the field directly, so the field must not be private and must stay in this
    // package. Calling it again simply overwrites the earlier value.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.wayback.GoToService.goToInteractor")
  public static void injectGoToInteractor(GoToService instance, GoToInteractor goToInteractor) {
    instance.goToInteractor = goToInteractor;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.wayback.GoToService.localBroadcastManager")
  public static void injectLocalBroadcastManager(GoToService instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
