/*
 * Supplies the view model key string from KeyModule through a single shared factory object.
 */
package com.valrinor.ui.main.panel.content.sections.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ContentPanelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentPanelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The module call is wrapped in a not-null check, so a null return fails here instead of
    // entering the key set.
    return Preconditions.checkNotNullFromProvides(ContentPanelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one factory instance that create() returns; Java initializes this nested class only
   * on its first use.
   */
  public static final class InstanceHolder {
    public static final ContentPanelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentPanelViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ContentPanelViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
