/*
 * Creates a ForegroundCheckManager from an Android Context. get obtains the context from
 * contextProvider on each call and constructs a new manager through newInstance. create and the
 * public constructor build the same factory, and create is the static entry point.
 */
package com.valrinor.etc.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForegroundCheckManager_Factory implements Factory<ForegroundCheckManager> {
  public final Provider<Context> contextProvider;

  public ForegroundCheckManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ForegroundCheckManager get() {
    return newInstance(contextProvider.get());
  }

  public static ForegroundCheckManager_Factory create(Provider<Context> contextProvider) {
    return new ForegroundCheckManager_Factory(contextProvider);
  }

  public static ForegroundCheckManager newInstance(Context context) {
    return new ForegroundCheckManager(context);
  }
}
