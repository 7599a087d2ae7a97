/*
 * Exposes HandlerModule.provideHandler() as a Dagger factory, calling the module method again on
 * each get().
 */
package com.valrinor.receiver.module;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HandlerModule_ProvideHandlerFactory implements Factory<Handler> {
  public final HandlerModule module;

  public HandlerModule_ProvideHandlerFactory(HandlerModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static HandlerModule_ProvideHandlerFactory create(HandlerModule module) {
    return new HandlerModule_ProvideHandlerFactory(module);
  }

  public static Handler provideHandler(HandlerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this binding never receive a null Handler.
    return Preconditions.checkNotNullFromProvides(instance.provideHandler());
  }
}
