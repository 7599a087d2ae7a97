/*
 * Fills the injectable fields of an AcceptSharedDialogFragment from two providers. injectMembers
 * fetches one value from each provider and writes it into the fragment. The navigation router goes
 * through the base sheet's own injector. The Gson instance goes through the static injectGson,
 * which writes the package-visible field directly.
 */
package com.valrinor.ui.main.panel.feature.acceptshare;

import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptSharedDialogFragment_MembersInjector implements MembersInjector<AcceptSharedDialogFragment> {
  // Supplies the router that the base bottom-sheet class expects; read once on every injectMembers
  // call.
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<Gson> gsonProvider;

  public AcceptSharedDialogFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider, Provider<Gson> gsonProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AcceptSharedDialogFragment> create(
      Provider<NavigationRouter> navigationRouterProvider, Provider<Gson> gsonProvider) {
    // Stores the providers unread; no value is fetched until injectMembers runs.
    return new AcceptSharedDialogFragment_MembersInjector(navigationRouterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(AcceptSharedDialogFragment instance) {
    // Base-class fields are filled before this class's own field, so by the time gson is set the
    // inherited router is already in place.
    BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  // The annotation records which field this method writes, so tools can match the injector to the
  // field even though the write is a plain assignment.
  @InjectedFieldSignature("com.valrinor.ui.main.panel.feature.acceptshare.AcceptSharedDialogFragment.gson")
  public static void injectGson(AcceptSharedDialogFragment instance, Gson gson) {
    // No null check here; whatever the provider returns, including null, lands in the field.
    instance.gson = gson;
  }
}
