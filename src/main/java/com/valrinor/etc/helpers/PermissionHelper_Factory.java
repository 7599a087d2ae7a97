/*
 * Creates a PermissionHelper for an Android Context. get resolves the context through the stored
 * provider at call time and delegates to newInstance. Each call therefore yields a separate
 * helper, bound to whatever context the provider returns at that moment.
 */
package com.valrinor.etc.helpers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  public final Provider<Context> contextProvider;

  public PermissionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionHelper_Factory create(Provider<Context> contextProvider) {
    return new PermissionHelper_Factory(contextProvider);
  }

  public static PermissionHelper newInstance(Context context) {
    return new PermissionHelper(context);
  }
}
