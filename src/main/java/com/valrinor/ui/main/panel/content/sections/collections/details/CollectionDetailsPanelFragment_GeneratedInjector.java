/*
 * Entry point the fragment-scoped component implements so that a CollectionDetailsPanelFragment
 * can receive its dependencies. Hilt_CollectionDetailsPanelFragment.inject casts the component to
 * this interface and calls it at most once per fragment.
 */
package com.valrinor.ui.main.panel.content.sections.collections.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectionDetailsPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectionDetailsPanelFragment_GeneratedInjector {
  void injectCollectionDetailsPanelFragment(CollectionDetailsPanelFragment collectionDetailsPanelFragment);
}
