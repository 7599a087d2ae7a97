/*
 * Factory for ContentSortListener, which needs no dependencies. create() hands out one shared
 * factory from a holder class that loads on first use. Every get() builds a new listener, so the
 * listener itself is not shared.
 */
package com.valrinor.ui.main.panel.content.sections.content.sort.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentSortListener_Factory implements Factory<ContentSortListener> {
  @Override
  public ContentSortListener get() {
    return newInstance();
  }

  public static ContentSortListener_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ContentSortListener newInstance() {
    return new ContentSortListener();
  }

  public static final class InstanceHolder {
    public static final ContentSortListener_Factory INSTANCE = new ContentSortListener_Factory();

    public static ContentSortListener_Factory getInstance() {
      return INSTANCE;
    }
  }
}
