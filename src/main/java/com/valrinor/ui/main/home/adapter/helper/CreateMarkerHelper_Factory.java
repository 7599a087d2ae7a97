/*
 * Produces CreateMarkerHelper objects for Dagger from an Android Context that is read through the
 * stored provider on each get. newInstance is the direct path when a Context is already at hand.
 */
package com.valrinor.ui.main.home.adapter.helper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateMarkerHelper_Factory implements Factory<CreateMarkerHelper> {
  public final Provider<Context> contextProvider;

  public CreateMarkerHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateMarkerHelper get() {
    // Nothing is cached here, so each call yields a separate helper.
    return newInstance(contextProvider.get());
  }

  public static CreateMarkerHelper_Factory create(Provider<Context> contextProvider) {
    return new CreateMarkerHelper_Factory(contextProvider);
  }

  public static CreateMarkerHelper newInstance(Context context) {
    return new CreateMarkerHelper(context);
  }
}
