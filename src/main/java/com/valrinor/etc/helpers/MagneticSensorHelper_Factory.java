/*
 * Creates a MagneticSensorHelper around an Android Context. The factory fetches the context from
 * contextProvider on every get call and never stores it. The context goes straight to the
 * constructor through newInstance, which callers can also use directly to build a helper without a
 * provider.
 */
package com.valrinor.etc.helpers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MagneticSensorHelper_Factory implements Factory<MagneticSensorHelper> {
  public final Provider<Context> contextProvider;

  public MagneticSensorHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MagneticSensorHelper get() {
    return newInstance(contextProvider.get());
  }

  public static MagneticSensorHelper_Factory create(Provider<Context> contextProvider) {
    return new MagneticSensorHelper_Factory(contextProvider);
  }

  public static MagneticSensorHelper newInstance(Context context) {
    return new MagneticSensorHelper(context);
  }
}
