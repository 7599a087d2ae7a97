/*
 * Fills the injected fields of an AddPhotoDialogFragment from five stored providers. injectMembers
 * reads each provider once per call and passes the value to a setter. The navigation router goes
 * through the base sheet dialog's injector because that field is set on
 * BaseBottomSheetDialogFragment. The other four fields are assigned directly by the static setters
 * here. Those setters can also be called alone to set one field and leave the rest untouched.
 */
package com.valrinor.ui.main.home.dialog;

import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.valrinor.etc.helpers.PermissionHelper;
import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment_MembersInjector;
import com.valrinor.ui.main.home.dialog.listener.GetImageListener;
import com.valrinor.ui.main.home.dialog.listener.PhotoWaypointListener;
import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AddPhotoDialogFragment_MembersInjector implements MembersInjector<AddPhotoDialogFragment> {
  /**
   * Feeds the router field set through BaseBottomSheetDialogFragment_MembersInjector, not one of
   * the four fields assigned by this class's own setters.
   */
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<GetImageListener> getImageListenerProvider;

  public final Provider<PhotoWaypointListener> photoWaypointListenerProvider;

  public final Provider<ArcGISScene> arcGISSceneProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * The providers are only stored here, so no dependency is created until injectMembers runs.
   */
  public AddPhotoDialogFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<GetImageListener> getImageListenerProvider,
      Provider<PhotoWaypointListener> photoWaypointListenerProvider,
      Provider<ArcGISScene> arcGISSceneProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.getImageListenerProvider = getImageListenerProvider;
    this.photoWaypointListenerProvider = photoWaypointListenerProvider;
    this.arcGISSceneProvider = arcGISSceneProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<AddPhotoDialogFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<GetImageListener> getImageListenerProvider,
      Provider<PhotoWaypointListener> photoWaypointListenerProvider,
      Provider<ArcGISScene> arcGISSceneProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new AddPhotoDialogFragment_MembersInjector(navigationRouterProvider, getImageListenerProvider, photoWaypointListenerProvider, arcGISSceneProvider, permissionHelperProvider);
  }

  @Override
  public void injectMembers(AddPhotoDialogFragment instance) {
    // The base class field is set before the four fragment fields. Because each get call happens
    // here, a provider without scoping hands every injected fragment its own object.
    BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    injectGetImageListener(instance, getImageListenerProvider.get());
    injectPhotoWaypointListener(instance, photoWaypointListenerProvider.get());
    injectArcGISScene(instance, arcGISSceneProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes. That field must keep
   * its name and stay visible to this package, or the direct assignment below will not compile.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment.getImageListener")
  public static void injectGetImageListener(AddPhotoDialogFragment instance,
      GetImageListener getImageListener) {
    instance.getImageListener = getImageListener;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment.photoWaypointListener")
  public static void injectPhotoWaypointListener(AddPhotoDialogFragment instance,
      PhotoWaypointListener photoWaypointListener) {
    instance.photoWaypointListener = photoWaypointListener;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment.arcGISScene")
  public static void injectArcGISScene(AddPhotoDialogFragment instance, ArcGISScene arcGISScene) {
    instance.arcGISScene = arcGISScene;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.home.dialog.AddPhotoDialogFragment.permissionHelper")
  public static void injectPermissionHelper(AddPhotoDialogFragment instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
