/*
 * Fills the navigationRouter field of PanelToolbarView: on every call, injectMembers takes one
 * NavigationRouter from the held provider and passes it to the static setter, which writes the
 * field directly.
 */
package com.valrinor.ui.main.panel.views;

import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PanelToolbarView_MembersInjector implements MembersInjector<PanelToolbarView> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public PanelToolbarView_MembersInjector(Provider<NavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<PanelToolbarView> create(
      Provider<NavigationRouter> navigationRouterProvider) {
    return new PanelToolbarView_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(PanelToolbarView instance) {
    // A fresh get() happens for each injected view; whether views share one router depends on how
    // NavigationRouter is bound.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("com.valrinor.ui.main.panel.views.PanelToolbarView.navigationRouter")
  public static void injectNavigationRouter(PanelToolbarView instance,
      NavigationRouter navigationRouter) {
    // This is a direct field write from another class, so the field must stay non-private and in
    // this package.
    instance.navigationRouter = navigationRouter;
  }
}
