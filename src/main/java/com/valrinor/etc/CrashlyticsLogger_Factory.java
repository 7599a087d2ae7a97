/*
 * Supplies CrashlyticsLogger instances through a no-argument constructor. create always returns
 * the one shared factory held in InstanceHolder, while get builds a new logger on every call.
 */
package com.valrinor.etc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CrashlyticsLogger_Factory implements Factory<CrashlyticsLogger> {
  @Override
  public CrashlyticsLogger get() {
    return newInstance();
  }

  public static CrashlyticsLogger_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CrashlyticsLogger newInstance() {
    return new CrashlyticsLogger();
  }

  public static final class InstanceHolder {
    /**
     * Created once, by class initialization, when InstanceHolder is first accessed.
     */
    public static final CrashlyticsLogger_Factory INSTANCE = new CrashlyticsLogger_Factory();

    public static CrashlyticsLogger_Factory getInstance() {
      return INSTANCE;
    }
  }
}
