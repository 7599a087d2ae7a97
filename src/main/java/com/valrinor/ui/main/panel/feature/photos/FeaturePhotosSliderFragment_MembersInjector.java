/*
 * Sets the injected fields of a FeaturePhotosSliderFragment from three providers. The navigation
 * router and the user preferences repository are declared on BaseFragment, so they are set through
 * BaseFragment_MembersInjector. The photo options listener is set through this class's own static
 * setter. Every injectMembers call asks each provider again, so whether values are shared depends
 * on the providers' scopes.
 */
package com.valrinor.ui.main.panel.feature.photos;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.feature.photos.dialogs.listener.FeaturePhotoOptionsListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturePhotosSliderFragment_MembersInjector implements MembersInjector<FeaturePhotosSliderFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<FeaturePhotoOptionsListener> featurePhotoOptionsListenerProvider;

  public FeaturePhotosSliderFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<FeaturePhotoOptionsListener> featurePhotoOptionsListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.featurePhotoOptionsListenerProvider = featurePhotoOptionsListenerProvider;
  }

  // Equivalent to calling the constructor with the same three providers, in the same order.
  public static MembersInjector<FeaturePhotosSliderFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<FeaturePhotoOptionsListener> featurePhotoOptionsListenerProvider) {
    return new FeaturePhotosSliderFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, featurePhotoOptionsListenerProvider);
  }

  @Override
  public void injectMembers(FeaturePhotosSliderFragment instance) {
    // The base fields come first and the listener last. If a provider throws, the fields after it
    // stay unset.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectFeaturePhotoOptionsListener(instance, featurePhotoOptionsListenerProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes. The direct
  // assignment requires that field to be visible within this package.
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.photos.FeaturePhotosSliderFragment.featurePhotoOptionsListener")
  public static void injectFeaturePhotoOptionsListener(FeaturePhotosSliderFragment instance,
      FeaturePhotoOptionsListener featurePhotoOptionsListener) {
    instance.featurePhotoOptionsListener = featurePhotoOptionsListener;
  }
}
