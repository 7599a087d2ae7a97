/*
 * Supplies FeaturePhotoOptionsListener objects through a stateless factory that is shared as one
 * lazily created singleton.
 */
package com.valrinor.ui.main.panel.feature.photos.dialogs.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FeaturePhotoOptionsListener_Factory implements Factory<FeaturePhotoOptionsListener> {
  @Override
  public FeaturePhotoOptionsListener get() {
    // Each get builds a new listener through newInstance; the factory itself keeps no cache.
    return newInstance();
  }

  public static FeaturePhotoOptionsListener_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static FeaturePhotoOptionsListener newInstance() {
    return new FeaturePhotoOptionsListener();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first getInstance call
     * from create.
     */
    public static final FeaturePhotoOptionsListener_Factory INSTANCE = new FeaturePhotoOptionsListener_Factory();

    public static FeaturePhotoOptionsListener_Factory getInstance() {
      return INSTANCE;
    }
  }
}
