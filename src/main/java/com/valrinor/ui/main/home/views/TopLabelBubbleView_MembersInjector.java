/*
 * Fills the navigationRouter field of an existing TopLabelBubbleView for Dagger. injectMembers
 * takes a NavigationRouter from the stored provider and passes it to the static
 * injectNavigationRouter, which assigns the field directly. That static method can also be called
 * on its own when a router is already in hand.
 */
package com.valrinor.ui.main.home.views;

import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TopLabelBubbleView_MembersInjector implements MembersInjector<TopLabelBubbleView> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public TopLabelBubbleView_MembersInjector(Provider<NavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<TopLabelBubbleView> create(
      Provider<NavigationRouter> navigationRouterProvider) {
    return new TopLabelBubbleView_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(TopLabelBubbleView instance) {
    // A router is requested from the provider on each call, so whether views share one router
    // depends on the provider's scope.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.valrinor.ui.main.home.views.TopLabelBubbleView.navigationRouter")
  public static void injectNavigationRouter(TopLabelBubbleView instance,
      NavigationRouter navigationRouter) {
    instance.navigationRouter = navigationRouter;
  }
}
