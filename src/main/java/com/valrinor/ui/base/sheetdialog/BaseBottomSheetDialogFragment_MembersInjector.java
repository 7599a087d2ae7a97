/*
 * Sets the navigation router field of a BaseBottomSheetDialogFragment from a provider. The
 * constructor or create keeps the provider. Each injectMembers call asks it for a router and
 * passes the router to the static setter. The setter writes the field directly and can also be
 * called on its own.
 */
package com.valrinor.ui.base.sheetdialog;

import com.valrinor.ui.main.navigation.NavigationRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<NavigationRouter> navigationRouterProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(navigationRouterProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // The provider is asked on every call, so injecting the same instance twice reads it twice.
    injectNavigationRouter(instance, navigationRouterProvider.get());
  }

  @InjectedFieldSignature("com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment.navigationRouter")
  public static void injectNavigationRouter(BaseBottomSheetDialogFragment instance,
      NavigationRouter navigationRouter) {
    // This is a direct field write, so the field must be visible from this package. A null
    // argument is stored as given.
    instance.navigationRouter = navigationRouter;
  }
}
