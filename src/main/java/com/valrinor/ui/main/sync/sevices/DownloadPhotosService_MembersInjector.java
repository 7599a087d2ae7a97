/*
 * Fills the notificationManager and downloadPhotosInteractor fields of an existing
 * DownloadPhotosService instead of constructing one. injectMembers resolves both providers and
 * hands each value to a static setter. The setters are public, so they can also be called directly
 * with values built elsewhere.
 */
package com.valrinor.ui.main.sync.sevices;

import com.valrinor.ui.main.sync.sevices.interactor.DownloadPhotosInteractor;
import com.valrinor.ui.main.sync.sevices.manager.DownloadPhotosServiceNotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadPhotosService_MembersInjector implements MembersInjector<DownloadPhotosService> {
  public final Provider<DownloadPhotosServiceNotificationManager> notificationManagerProvider;

  public final Provider<DownloadPhotosInteractor> downloadPhotosInteractorProvider;

  public DownloadPhotosService_MembersInjector(
      Provider<DownloadPhotosServiceNotificationManager> notificationManagerProvider,
      Provider<DownloadPhotosInteractor> downloadPhotosInteractorProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.downloadPhotosInteractorProvider = downloadPhotosInteractorProvider;
  }

  // Returns a new injector for the given providers. Its type is MembersInjector, so callers depend
  // only on injectMembers.
  public static MembersInjector<DownloadPhotosService> create(
      Provider<DownloadPhotosServiceNotificationManager> notificationManagerProvider,
      Provider<DownloadPhotosInteractor> downloadPhotosInteractorProvider) {
    return new DownloadPhotosService_MembersInjector(notificationManagerProvider, downloadPhotosInteractorProvider);
  }

  @Override
  public void injectMembers(DownloadPhotosService instance) {
    // The notification manager is assigned before the interactor. Each provider is asked once per
    // injectMembers call, so injecting the same service twice replaces both fields with whatever
    // the providers return the second time.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectDownloadPhotosInteractor(instance, downloadPhotosInteractorProvider.get());
  }

  // The annotation records the fully qualified field that this setter writes. The field must not
  // be private in DownloadPhotosService, or the direct assignment below would not compile.
  @InjectedFieldSignature("com.valrinor.ui.main.sync.sevices.DownloadPhotosService.notificationManager")
  public static void injectNotificationManager(DownloadPhotosService instance,
      DownloadPhotosServiceNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.sync.sevices.DownloadPhotosService.downloadPhotosInteractor")
  public static void injectDownloadPhotosInteractor(DownloadPhotosService instance,
      DownloadPhotosInteractor downloadPhotosInteractor) {
    instance.downloadPhotosInteractor = downloadPhotosInteractor;
  }
}
