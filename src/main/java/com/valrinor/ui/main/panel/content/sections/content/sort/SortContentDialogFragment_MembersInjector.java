/*
 * Fills the injectable fields of a SortContentDialogFragment from three providers. injectMembers
 * calls get() on each provider once per call. It sets the navigation router through the base
 * dialog's injector, then sets the preferences repository and sort listener through the static
 * setters below. The setters write the fields directly, so those fields must be non-private and
 * visible from this package.
 */
package com.valrinor.ui.main.panel.content.sections.content.sort;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.content.sections.content.sort.listener.ContentSortListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortContentDialogFragment_MembersInjector implements MembersInjector<SortContentDialogFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<ContentSortListener> contentSortListenerProvider;

  public SortContentDialogFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ContentSortListener> contentSortListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.contentSortListenerProvider = contentSortListenerProvider;
  }

  // Does the same as the constructor. The providers are only stored here and are not queried until
  // injectMembers runs.
  public static MembersInjector<SortContentDialogFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ContentSortListener> contentSortListenerProvider) {
    return new SortContentDialogFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, contentSortListenerProvider);
  }

  @Override
  public void injectMembers(SortContentDialogFragment instance) {
    // The router field is declared on the base dialog class, so the base class injector's static
    // setter assigns it.
    BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectContentSortListener(instance, contentSortListenerProvider.get());
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.content.sections.content.sort.SortContentDialogFragment.userPreferencesRepository")
  public static void injectUserPreferencesRepository(SortContentDialogFragment instance,
      UserPreferencesRepository userPreferencesRepository) {
    // There is no null check, so whatever the provider returned, null included, lands in the field
    // as is.
    instance.userPreferencesRepository = userPreferencesRepository;
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.content.sections.content.sort.SortContentDialogFragment.contentSortListener")
  public static void injectContentSortListener(SortContentDialogFragment instance,
      ContentSortListener contentSortListener) {
    // Runs last in injectMembers, so the listener is the final field set before injection returns.
    instance.contentSortListener = contentSortListener;
  }
}
