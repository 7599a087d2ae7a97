/*
 * Entry-point interface installed in the fragment component. The fragment's component manager
 * casts its component to this interface to inject the sort dialog's fields.
 */
package com.valrinor.ui.main.panel.content.sections.content.sort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SortContentDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SortContentDialogFragment_GeneratedInjector {
  void injectSortContentDialogFragment(SortContentDialogFragment sortContentDialogFragment);
}
