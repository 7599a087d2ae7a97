/*
 * Entry point the fragment-scoped component implements so that a CollectionsPanelFragment can
 * receive its dependencies. Hilt_CollectionsPanelFragment.inject casts the component to this
 * interface and calls it at most once per fragment.
 */
package com.valrinor.ui.main.panel.content.sections.collections;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectionsPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectionsPanelFragment_GeneratedInjector {
  void injectCollectionsPanelFragment(CollectionsPanelFragment collectionsPanelFragment);
}
