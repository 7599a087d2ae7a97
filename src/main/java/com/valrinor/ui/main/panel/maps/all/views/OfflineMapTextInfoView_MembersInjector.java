/*
 * Dagger members injector that fills the mapDownloadProgressReceiver field of an
 * OfflineMapTextInfoView. It keeps a Provider of MapDownloadProgressReceiver. injectMembers()
 * resolves that provider once per call and hands the result to the static
 * injectMapDownloadProgressReceiver, which writes the field directly.
 */
package com.valrinor.ui.main.panel.maps.all.views;

import com.valrinor.ui.main.panel.maps.all.offline.usecases.MapDownloadProgressReceiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineMapTextInfoView_MembersInjector implements MembersInjector<OfflineMapTextInfoView> {
  public final Provider<MapDownloadProgressReceiver> mapDownloadProgressReceiverProvider;

  public OfflineMapTextInfoView_MembersInjector(
      Provider<MapDownloadProgressReceiver> mapDownloadProgressReceiverProvider) {
    this.mapDownloadProgressReceiverProvider = mapDownloadProgressReceiverProvider;
  }

  public static MembersInjector<OfflineMapTextInfoView> create(
      Provider<MapDownloadProgressReceiver> mapDownloadProgressReceiverProvider) {
    return new OfflineMapTextInfoView_MembersInjector(mapDownloadProgressReceiverProvider);
  }

  /**
   * Each injection asks the provider again, so two views may receive different receivers unless
   * the binding is scoped.
   */
  @Override
  public void injectMembers(OfflineMapTextInfoView instance) {
    injectMapDownloadProgressReceiver(instance, mapDownloadProgressReceiverProvider.get());
  }

  /**
   * The annotation names the exact field being set. The field must stay non-private for this
   * direct assignment to compile.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.maps.all.views.OfflineMapTextInfoView.mapDownloadProgressReceiver")
  public static void injectMapDownloadProgressReceiver(OfflineMapTextInfoView instance,
      MapDownloadProgressReceiver mapDownloadProgressReceiver) {
    instance.mapDownloadProgressReceiver = mapDownloadProgressReceiver;
  }
}
