/*
 * Fills the two injected fields of a DownloadOfflineService after the object already exists,
 * instead of passing them to a constructor. injectMembers resolves the interactor provider and
 * then the notification-manager provider, and writes each value straight into the service's field
 * through static helpers, so those fields must be reachable from this package. create() only
 * stores the providers and resolves nothing.
 */
package com.valrinor.service;

import com.valrinor.service.interactor.DownloadOfflineMapsInteractor;
import com.valrinor.service.manager.DownloadServiceNotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadOfflineService_MembersInjector implements MembersInjector<DownloadOfflineService> {
  public final Provider<DownloadOfflineMapsInteractor> downloadOfflineMapsInteractorProvider;

  public final Provider<DownloadServiceNotificationManager> notificationManagerProvider;

  public DownloadOfflineService_MembersInjector(
      Provider<DownloadOfflineMapsInteractor> downloadOfflineMapsInteractorProvider,
      Provider<DownloadServiceNotificationManager> notificationManagerProvider) {
    this.downloadOfflineMapsInteractorProvider = downloadOfflineMapsInteractorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<DownloadOfflineService> create(
      Provider<DownloadOfflineMapsInteractor> downloadOfflineMapsInteractorProvider,
      Provider<DownloadServiceNotificationManager> notificationManagerProvider) {
    return new DownloadOfflineService_MembersInjector(downloadOfflineMapsInteractorProvider, notificationManagerProvider);
  }

  // Fields are set in the order the providers are listed; if the first provider throws,
  // notificationManager stays unset.
  @Override
  public void injectMembers(DownloadOfflineService instance) {
    injectDownloadOfflineMapsInteractor(instance, downloadOfflineMapsInteractorProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  // The annotation records which field this helper writes, tying the setter back to
  // DownloadOfflineService.downloadOfflineMapsInteractor.
  @InjectedFieldSignature("com.valrinor.service.DownloadOfflineService.downloadOfflineMapsInteractor")
  public static void injectDownloadOfflineMapsInteractor(DownloadOfflineService instance,
      DownloadOfflineMapsInteractor downloadOfflineMapsInteractor) {
    instance.downloadOfflineMapsInteractor = downloadOfflineMapsInteractor;
  }

  // Plain assignment with no check, so a null from the provider reaches the field unchanged.
  @InjectedFieldSignature("com.valrinor.service.DownloadOfflineService.notificationManager")
  public static void injectNotificationManager(DownloadOfflineService instance,
      DownloadServiceNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
