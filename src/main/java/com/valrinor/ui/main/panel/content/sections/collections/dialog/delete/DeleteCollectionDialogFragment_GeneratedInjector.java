/*
 * The Hilt fragment component implements this entry point, so the delete-collection dialog
 * fragment can ask that component to inject its own fields.
 */
package com.valrinor.ui.main.panel.content.sections.collections.dialog.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteCollectionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteCollectionDialogFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), which casts the component to this interface, and only
   * once for each fragment instance.
   */
  void injectDeleteCollectionDialogFragment(DeleteCollectionDialogFragment deleteCollectionDialogFragment);
}
