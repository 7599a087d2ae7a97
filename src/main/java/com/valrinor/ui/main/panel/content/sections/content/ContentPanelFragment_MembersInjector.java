/*
 * Fills the injected fields of a ContentPanelFragment from three providers. injectMembers first
 * sets the two fields inherited from the base fragment through BaseFragment_MembersInjector: the
 * navigation router and the user preferences repository. It then sets the fragment's own
 * contentSortListener. Each call reads the providers again, so injecting twice may assign new
 * objects.
 */
package com.valrinor.ui.main.panel.content.sections.content;

import com.valrinor.etc.managers.preferences.UserPreferencesRepository;
import com.valrinor.ui.base.fragment.BaseFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.content.sections.content.sort.listener.ContentSortListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentPanelFragment_MembersInjector implements MembersInjector<ContentPanelFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<ContentSortListener> contentSortListenerProvider;

  public ContentPanelFragment_MembersInjector(Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ContentSortListener> contentSortListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.contentSortListenerProvider = contentSortListenerProvider;
  }

  public static MembersInjector<ContentPanelFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ContentSortListener> contentSortListenerProvider) {
    return new ContentPanelFragment_MembersInjector(navigationRouterProvider, userPreferencesRepositoryProvider, contentSortListenerProvider);
  }

  @Override
  public void injectMembers(ContentPanelFragment instance) {
    // Base-class fields are set before the subclass field, and the fragment's own code has all
    // three only after injectMembers returns.
    BaseFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    BaseFragment_MembersInjector.injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
    injectContentSortListener(instance, contentSortListenerProvider.get());
  }

  /**
   * The annotation records which field this method writes. The method assigns the field directly,
   * so contentSortListener must be reachable from this package, and each call overwrites it.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.panel.content.sections.content.ContentPanelFragment.contentSortListener")
  public static void injectContentSortListener(ContentPanelFragment instance,
      ContentSortListener contentSortListener) {
    instance.contentSortListener = contentSortListener;
  }
}
