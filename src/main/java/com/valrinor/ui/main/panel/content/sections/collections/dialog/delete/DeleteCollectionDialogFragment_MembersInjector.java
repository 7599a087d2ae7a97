/*
 * Fills the delete-collection dialog fragment's injected fields from two providers. The navigation
 * router is assigned through the base bottom-sheet fragment's injector, and the delete-dialog
 * listener is assigned here. Each injectMembers call asks both providers for a value and assigns
 * them in that order.
 */
package com.valrinor.ui.main.panel.content.sections.collections.dialog.delete;

import com.valrinor.ui.base.sheetdialog.BaseBottomSheetDialogFragment_MembersInjector;
import com.valrinor.ui.main.navigation.NavigationRouter;
import com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.listeners.DeleteDialogListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteCollectionDialogFragment_MembersInjector implements MembersInjector<DeleteCollectionDialogFragment> {
  public final Provider<NavigationRouter> navigationRouterProvider;

  public final Provider<DeleteDialogListener> deleteDialogListenerProvider;

  public DeleteCollectionDialogFragment_MembersInjector(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<DeleteDialogListener> deleteDialogListenerProvider) {
    this.navigationRouterProvider = navigationRouterProvider;
    this.deleteDialogListenerProvider = deleteDialogListenerProvider;
  }

  // Static entry point for the component wiring; it does the same as calling the constructor with
  // the same providers.
  public static MembersInjector<DeleteCollectionDialogFragment> create(
      Provider<NavigationRouter> navigationRouterProvider,
      Provider<DeleteDialogListener> deleteDialogListenerProvider) {
    return new DeleteCollectionDialogFragment_MembersInjector(navigationRouterProvider, deleteDialogListenerProvider);
  }

  @Override
  public void injectMembers(DeleteCollectionDialogFragment instance) {
    // The router field is declared on the base bottom-sheet class, so that class's own injector
    // method assigns it.
    BaseBottomSheetDialogFragment_MembersInjector.injectNavigationRouter(instance, navigationRouterProvider.get());
    // The provider is asked on every injection, so whether fragments share one listener depends on
    // how the listener is bound.
    injectDeleteDialogListener(instance, deleteDialogListenerProvider.get());
  }

  // Assigns the fragment's field directly, so the field cannot be private; the annotation records
  // the target field's full name.
  @InjectedFieldSignature("com.valrinor.ui.main.panel.content.sections.collections.dialog.delete.DeleteCollectionDialogFragment.deleteDialogListener")
  public static void injectDeleteDialogListener(DeleteCollectionDialogFragment instance,
      DeleteDialogListener deleteDialogListener) {
    instance.deleteDialogListener = deleteDialogListener;
  }
}
