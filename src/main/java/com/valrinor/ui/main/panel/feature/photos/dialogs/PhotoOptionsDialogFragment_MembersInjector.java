/*
 * Fills the injected fields of a PhotoOptionsDialogFragment from three providers captured at
 * construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers for each fragment. That call takes one value from each provider and stores it,
 * setting the navigation router through the bottom-sheet base class injector and the other two
 * fields through the static helpers here.
 */
package com.valrinor.ui.main.panel.feature.photos.dialogs;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.feature.photos.dialogs.listener.FeaturePhotoOptionsListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PhotoOptionsDialogFragment_MembersInjector implements MembersInjector<PhotoOptionsDialogFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks them again; whether
   * that yields a shared or a new object depends on each provider.
   */
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<FeaturePhotoOptionsListener> featurePhotoOptionsListenerProvider;

  public PhotoOptionsDialogFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<FeaturePhotoOptionsListener> featurePhotoOptionsListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.featurePhotoOptionsListenerProvider = featurePhotoOptionsListenerProvider;
  }

  public static MembersInjector<PhotoOptionsDialogFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<FeaturePhotoOptionsListener> featurePhotoOptionsListenerProvider) {
    return new PhotoOptionsDialogFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, featurePhotoOptionsListenerProvider);
  }

  @Override
  public void injectMembers(PhotoOptionsDialogFragment instance) {
    // The inherited navigation router is set first through the base class's static helper, so
    // superclass fields are filled before this class's own fields.
    BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectFeaturePhotoOptionsListener(instance, featurePhotoOptionsListenerProvider.get());
  }

  /**
   * Public and static so other code can set this one field without building the whole injector;
   * the direct assignment below only compiles if the field is not private.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.photos.dialogs.PhotoOptionsDialogFragment.userPreferencesRepository")
  public static void injectUserPreferencesRepository(PhotoOptionsDialogFragment instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.photos.dialogs.PhotoOptionsDialogFragment.featurePhotoOptionsListener")
  public static void injectFeaturePhotoOptionsListener(PhotoOptionsDialogFragment instance,
      FeaturePhotoOptionsListener featurePhotoOptionsListener) {
    instance.featurePhotoOptionsListener = featurePhotoOptionsListener;
  }
}
