/*
 * Supplies ProgressDialog objects that need no dependencies. create hands back the shared factory
 * from InstanceHolder, and get calls newInstance, which runs the no-argument constructor every
 * time.
 */
package com.valrinor.etc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProgressDialog_Factory implements Factory<ProgressDialog> {
  @Override
  public ProgressDialog get() {
    return newInstance();
  }

  public static ProgressDialog_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProgressDialog newInstance() {
    return new ProgressDialog();
  }

  public static final class InstanceHolder {
    public static final ProgressDialog_Factory INSTANCE = new ProgressDialog_Factory();

    public static ProgressDialog_Factory getInstance() {
      return INSTANCE;
    }
  }
}
