/*
 * Fills three injected fields of a RecordingTrackService: a RecordingTrackNotificationManager, a
 * RecordTrackLocationInteractor and a LocalBroadcastManager. injectMembers pulls one value from
 * each provider and hands it to a static setter that assigns the matching field directly, so those
 * fields must stay reachable from this package. The static setters also let a single field be set
 * on its own.
 */
package com.valrinor.ui.main.panel.feature.track.services;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valrinor.ui.main.panel.feature.track.services.interactor.RecordTrackLocationInteractor;
import com.valrinor.ui.main.panel.feature.track.services.managers.RecordingTrackNotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingTrackService_MembersInjector implements MembersInjector<RecordingTrackService> {
  public final Provider<RecordingTrackNotificationManager> notificationManagerProvider;

  public final Provider<RecordTrackLocationInteractor> recordingTrackInteractorProvider;

  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public RecordingTrackService_MembersInjector(
      Provider<RecordingTrackNotificationManager> notificationManagerProvider,
      Provider<RecordTrackLocationInteractor> recordingTrackInteractorProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.recordingTrackInteractorProvider = recordingTrackInteractorProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  /**
   * Only wraps the three providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<RecordingTrackService> create(
      Provider<RecordingTrackNotificationManager> notificationManagerProvider,
      Provider<RecordTrackLocationInteractor> recordingTrackInteractorProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new RecordingTrackService_MembersInjector(notificationManagerProvider, recordingTrackInteractorProvider, localBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(RecordingTrackService instance) {
    // Every injectMembers call queries each provider again, in this fixed order: notification
    // manager, interactor, broadcast manager. An exception from one provider leaves the later
    // fields unset.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectRecordingTrackInteractor(instance, recordingTrackInteractorProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService.notificationManager")
  public static void injectNotificationManager(RecordingTrackService instance,
      RecordingTrackNotificationManager notificationManager) {
    // A plain field write with no null check; whatever the provider returned is stored as it is.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService.recordingTrackInteractor")
  public static void injectRecordingTrackInteractor(RecordingTrackService instance,
      RecordTrackLocationInteractor recordingTrackInteractor) {
    // Same direct assignment as above, applied to the interactor field.
    instance.recordingTrackInteractor = recordingTrackInteractor;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.track.services.RecordingTrackService.localBroadcastManager")
  public static void injectLocalBroadcastManager(RecordingTrackService instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
